/*
 * Binds the widgets of a rent-listing form to CompleteRentActivity and sends their clicks back to
 * it. The main constructor looks up each required widget in a source view tree and assigns it to a
 * field of the activity. It also puts a debouncing click listener on thirteen of those widgets,
 * and every listener calls the activity's single onViewClicked method. The binding keeps the
 * activity and those thirteen views so that unbind can later clear the activity's fields and
 * remove every listener it attached.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.MyItemEditText;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.ShapeImageView;

/**
 * Implements Unbinder, so the owner holds this object from construction until it calls unbind once
 * during teardown.
 */
public class CompleteRentActivity_ViewBinding implements Unbinder {
    /**
     * This field is non-null from construction until unbind. unbind uses it to detect a second
     * call.
     */
    private CompleteRentActivity target;

    /**
     * Each of these thirteen fields keeps one clickable widget so that unbind can reach it again
     * to remove its listener.
     */
    private View view2131297291;
    private View view2131297244;
    private View view2131297415;
    private View view2131297376;
    private View view2131297345;
    private View view2131297272;
    private View view2131297288;
    private View view2131297242;
    private View view2131297206;
    private View view2131297481;
    private View view2131297322;
    private View view2131297450;
    private View view2131296525;

    @UiThread
    public CompleteRentActivity_ViewBinding(CompleteRentActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set; otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteRentActivity_ViewBinding(final CompleteRentActivity target, View source) {
        // The target is stored before any lookup. If a lookup below throws, the activity is left
        // with only some of its fields filled.
        this.target = target;

        View view;
        // For widgets without a click handler, the lookup and the cast happen in one call. The
        // quoted text only names the field in the exception thrown when the id is missing or the
        // type does not match.
        target.etHouseName = Utils.findRequiredViewAsType(source, R.id.et_house_name, "field 'etHouseName'", MyItemEditText.class);
        // Clickable widgets are first fetched as plain Views into the shared local. That one
        // instance is then cast into the activity field, kept in a view field, and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea' and method 'onViewClicked'");
        target.tvHouseArea = Utils.castView(view, R.id.tv_house_area, "field 'tvHouseArea'", MyItemTextView.class);
        view2131297291 = view;
        // Every listener forwards to the same onViewClicked. That method can only tell the
        // thirteen sources apart by the view passed in, so a new clickable row needs a matching
        // case there. DebouncingOnClickListener drops rapid repeat clicks before they reach
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etHouseAddr = Utils.findRequiredViewAsType(source, R.id.et_house_addr, "field 'etHouseAddr'", MyItemEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_door_model, "field 'tvDoorModel' and method 'onViewClicked'");
        target.tvDoorModel = Utils.castView(view, R.id.tv_door_model, "field 'tvDoorModel'", MyItemTextView.class);
        view2131297244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The house remark and the three price and area inputs have no handler. They are only
        // looked up and stored.
        target.etHouseRemark = Utils.findRequiredViewAsType(source, R.id.et_house_remark, "field 'etHouseRemark'", MyItemEditText.class);
        target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", MyItemEditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", MyItemEditText.class);
        target.etFloorArea = Utils.findRequiredViewAsType(source, R.id.et_floor_area, "field 'etFloorArea'", MyItemEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_room_lable, "field 'tvRoomLable' and method 'onViewClicked'");
        target.tvRoomLable = Utils.castView(view, R.id.tv_room_lable, "field 'tvRoomLable'", MyItemTextView.class);
        view2131297415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Orientation, listing time, floor type, elevator, decoration, built time, use and house
        // type below follow the same clickable pattern as the area and door model rows.
        view = Utils.findRequiredView(source, R.id.tv_oriented, "field 'tvOriented' and method 'onViewClicked'");
        target.tvOriented = Utils.castView(view, R.id.tv_oriented, "field 'tvOriented'", MyItemTextView.class);
        view2131297376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_listing_time, "field 'tvListingTime' and method 'onViewClicked'");
        target.tvListingTime = Utils.castView(view, R.id.tv_listing_time, "field 'tvListingTime'", MyItemTextView.class);
        view2131297345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The floor number is a text input with no click handler, unlike the floor type row after
        // it.
        target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", MyItemEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_floor_type, "field 'tvFloorType' and method 'onViewClicked'");
        target.tvFloorType = Utils.castView(view, R.id.tv_floor_type, "field 'tvFloorType'", MyItemTextView.class);
        view2131297272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_have_elevator, "field 'tvHaveElevator' and method 'onViewClicked'");
        target.tvHaveElevator = Utils.castView(view, R.id.tv_have_elevator, "field 'tvHaveElevator'", MyItemTextView.class);
        view2131297288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration' and method 'onViewClicked'");
        target.tvDecoration = Utils.castView(view, R.id.tv_decoration, "field 'tvDecoration'", MyItemTextView.class);
        view2131297242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_built_time, "field 'tvBuiltTime' and method 'onViewClicked'");
        target.tvBuiltTime = Utils.castView(view, R.id.tv_built_time, "field 'tvBuiltTime'", MyItemTextView.class);
        view2131297206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
        target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", MyItemTextView.class);
        view2131297481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
        target.tvHouseType = Utils.castView(view, R.id.tv_house_type, "field 'tvHouseType'", MyItemTextView.class);
        view2131297322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The margin price input is stored without a listener.
        target.etMarginPrice = Utils.findRequiredViewAsType(source, R.id.et_margin_price, "field 'etMarginPrice'", MyItemEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        // tvSure is cast to a plain TextView, while the other clickable rows are MyItemTextView.
        // Its click reaches the same onViewClicked.
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2131297450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id the layout must provide is gv_detail_image, even though the field is named gvImg.
        target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_detail_image, "field 'gvImg'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.iv_first_picture, "field 'ivFristPicture' and method 'onViewClicked'");
        // The field name is kept exactly as the activity declares it. The layout id it binds to is
        // iv_first_picture.
        target.ivFristPicture = Utils.castView(view, R.id.iv_first_picture, "field 'ivFristPicture'", ShapeImageView.class);
        view2131296525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before anything else. A
        // repeated call then fails at the null check, before it touches views that were already
        // released.
        CompleteRentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twenty-two widget fields of the activity, so the activity no longer holds
        // views after teardown. Activity code that reads these fields after unbind gets null.
        target.etHouseName = null;
        target.tvHouseArea = null;
        target.etHouseAddr = null;
        target.tvDoorModel = null;
        target.etHouseRemark = null;
        target.etUnitPrice = null;
        target.etPrice = null;
        target.etFloorArea = null;
        target.tvRoomLable = null;
        target.tvOriented = null;
        target.tvListingTime = null;
        target.etFloor = null;
        target.tvFloorType = null;
        target.tvHaveElevator = null;
        target.tvDecoration = null;
        target.tvBuiltTime = null;
        target.tvUse = null;
        target.tvHouseType = null;
        target.etMarginPrice = null;
        target.tvSure = null;
        target.gvImg = null;
        target.ivFristPicture = null;

        // Each listener is removed before the reference is dropped. The anonymous listeners
        // capture the activity, so a view that outlived unbind would otherwise keep the activity
        // reachable. This line throws if unbind runs after a failed constructor, because later
        // view fields may never have been set.
        view2131297291.setOnClickListener(null);
        view2131297291 = null;
        view2131297244.setOnClickListener(null);
        view2131297244 = null;
        view2131297415.setOnClickListener(null);
        view2131297415 = null;
        view2131297376.setOnClickListener(null);
        view2131297376 = null;
        view2131297345.setOnClickListener(null);
        view2131297345 = null;
        view2131297272.setOnClickListener(null);
        view2131297272 = null;
        view2131297288.setOnClickListener(null);
        view2131297288 = null;
        view2131297242.setOnClickListener(null);
        view2131297242 = null;
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131297481.setOnClickListener(null);
        view2131297481 = null;
        view2131297322.setOnClickListener(null);
        view2131297322 = null;
        view2131297450.setOnClickListener(null);
        view2131297450 = null;
        // The last listener removed is the one on the first-picture image. After this, the binding
        // holds no views and no target.
        view2131296525.setOnClickListener(null);
        view2131296525 = null;
    }
}
