/*
 * Binds the view fields of CompleteTwoActivity to its layout and sends clicks on every clickable
 * row, the tv_sure view and the first-picture image to the activity's one onViewClicked handler.
 * The constructor looks up each view by id once and stores it in the activity. It also keeps its
 * own reference to each clickable view, so that unbind can detach the listeners later. Binding
 * happens on construction, and unbind may then be called only once, after which the activity's
 * view fields are null.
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
 * Implementing Unbinder lets whoever holds this object release every binding through one unbind
 * call.
 */
public class CompleteTwoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and that is how a second unbind is detected.
   */
  private CompleteTwoActivity target;

  /**
   * These are the clickable views, held apart from the activity's fields. unbind nulls those
   * fields first and still needs these views afterwards to remove their listeners.
   */
  private View houseAreaView;
  private View doorModelView;
  private View roomLableView;
  private View orientedView;
  private View listingTimeView;
  private View floorTypeView;
  private View haveElevatorView;
  private View decorationView;
  private View builtTimeView;
  private View useView;
  private View houseTypeView;
  private View sureView;
  private View firstPictureView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window. The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public CompleteTwoActivity_ViewBinding(CompleteTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view. Each lookup below throws IllegalStateException naming the quoted
   * field when the id is absent from source, so a layout that drops one of these ids fails at bind
   * time rather than later.
   */
  @UiThread
  public CompleteTwoActivity_ViewBinding(final CompleteTwoActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, from its lookup through the cast, the save
    // and the listener setup.
    View view;
    target.etHouseName = Utils.findRequiredViewAsType(source, R.id.et_house_name, "field 'etHouseName'", MyItemEditText.class);
    // Each clickable view takes two steps: a plain lookup whose error message names both the field
    // and the handler, then castView, which throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea' and method 'onViewClicked'");
    target.tvHouseArea = Utils.castView(view, R.id.tv_house_area, "field 'tvHouseArea'", MyItemTextView.class);
    // Saved for unbind, which needs the view itself to clear its listener.
    houseAreaView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view below forwards here with itself as p0, so onViewClicked has to tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.etHouseAddr = Utils.findRequiredViewAsType(source, R.id.et_house_addr, "field 'etHouseAddr'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_door_model, "field 'tvDoorModel' and method 'onViewClicked'");
    target.tvDoorModel = Utils.castView(view, R.id.tv_door_model, "field 'tvDoorModel'", MyItemTextView.class);
    doorModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHouseRemark = Utils.findRequiredViewAsType(source, R.id.et_house_remark, "field 'etHouseRemark'", MyItemEditText.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", MyItemEditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", MyItemEditText.class);
    target.etFloorArea = Utils.findRequiredViewAsType(source, R.id.et_floor_area, "field 'etFloorArea'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_room_lable, "field 'tvRoomLable' and method 'onViewClicked'");
    target.tvRoomLable = Utils.castView(view, R.id.tv_room_lable, "field 'tvRoomLable'", MyItemTextView.class);
    roomLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oriented, "field 'tvOriented' and method 'onViewClicked'");
    target.tvOriented = Utils.castView(view, R.id.tv_oriented, "field 'tvOriented'", MyItemTextView.class);
    orientedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_listing_time, "field 'tvListingTime' and method 'onViewClicked'");
    target.tvListingTime = Utils.castView(view, R.id.tv_listing_time, "field 'tvListingTime'", MyItemTextView.class);
    listingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_floor_type, "field 'tvFloorType' and method 'onViewClicked'");
    target.tvFloorType = Utils.castView(view, R.id.tv_floor_type, "field 'tvFloorType'", MyItemTextView.class);
    floorTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_elevator, "field 'tvHaveElevator' and method 'onViewClicked'");
    target.tvHaveElevator = Utils.castView(view, R.id.tv_have_elevator, "field 'tvHaveElevator'", MyItemTextView.class);
    haveElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration' and method 'onViewClicked'");
    target.tvDecoration = Utils.castView(view, R.id.tv_decoration, "field 'tvDecoration'", MyItemTextView.class);
    decorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_built_time, "field 'tvBuiltTime' and method 'onViewClicked'");
    target.tvBuiltTime = Utils.castView(view, R.id.tv_built_time, "field 'tvBuiltTime'", MyItemTextView.class);
    builtTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", MyItemTextView.class);
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = Utils.castView(view, R.id.tv_house_type, "field 'tvHouseType'", MyItemTextView.class);
    houseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMarginPrice = Utils.findRequiredViewAsType(source, R.id.et_margin_price, "field 'etMarginPrice'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    // Unlike the MyItemTextView rows, tv_sure is cast only to a plain TextView, so any TextView
    // subclass in the layout satisfies it.
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field gvImg is bound to the id gv_detail_image. The field name and the id differ, so
    // search by the id when editing the layout.
    target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_detail_image, "field 'gvImg'", MyGridView.class);
    target.etBottomPrice = Utils.findRequiredViewAsType(source, R.id.et_bottom_price, "field 'etBottomPrice'", MyItemEditText.class);
    // The field keeps the spelling ivFristPicture while the id is iv_first_picture. The message
    // strings use the field name, so lookup errors point at the Java field.
    view = Utils.findRequiredView(source, R.id.iv_first_picture, "field 'ivFristPicture' and method 'onViewClicked'");
    target.ivFristPicture = Utils.castView(view, R.id.iv_first_picture, "field 'ivFristPicture'", ShapeImageView.class);
    firstPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteTwoActivity target = this.target;
    // A second call finds target already null and throws, which makes unbind single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that once unbind has started the binding no longer refers to the activity.
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be freed even while the activity
    // object itself is still referenced. Activity code that reads these fields after unbind gets
    // null.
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
    target.etBottomPrice = null;
    target.ivFristPicture = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which captures target.
    // A view that outlives the activity then no longer keeps it reachable.
    houseAreaView.setOnClickListener(null);
    houseAreaView = null;
    doorModelView.setOnClickListener(null);
    doorModelView = null;
    roomLableView.setOnClickListener(null);
    roomLableView = null;
    orientedView.setOnClickListener(null);
    orientedView = null;
    listingTimeView.setOnClickListener(null);
    listingTimeView = null;
    floorTypeView.setOnClickListener(null);
    floorTypeView = null;
    haveElevatorView.setOnClickListener(null);
    haveElevatorView = null;
    decorationView.setOnClickListener(null);
    decorationView = null;
    builtTimeView.setOnClickListener(null);
    builtTimeView = null;
    useView.setOnClickListener(null);
    useView = null;
    houseTypeView.setOnClickListener(null);
    houseTypeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    firstPictureView.setOnClickListener(null);
    firstPictureView = null;
  }
}
