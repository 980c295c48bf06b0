/*
 * Wires the rent-house screen's views into RentHouseActivity's fields and sends clicks on seven
 * views to its single onViewClicked(View) handler. The two-argument constructor does every lookup
 * against a root view, and the one-argument form uses the activity window's decor view as that
 * root. Views that take clicks are also kept in this object's own fields so that unbind() can
 * detach their listeners later. unbind() may run only once; after it, the activity's bound view
 * fields are null and all seven listeners are removed.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.tag.FlowTagLayout;
import com.youth.banner.Banner;

public class RentHouseActivity_ViewBinding implements Unbinder {
    /**
     * Activity being populated. unbind() sets it to null, and that null is how a second unbind()
     * call is detected.
     */
    private RentHouseActivity target;

    /**
     * Click-bearing views kept only so unbind() can remove their listeners: the views found for
     * iv_back, iv_share, iv_collect, tv_area_address, tv_now_auction, tv_subscribe_house and
     * tv_lock_house, in that order down these fields.
     */
    private View view2131296508;
    private View view2131296550;
    private View view2131296520;
    private View view2131297175;
    private View view2131297369;
    private View view2131297440;
    private View view2131297348;

    @UiThread
    public RentHouseActivity_ViewBinding(RentHouseActivity target) {
        // Searching from the decor view means every id below must exist somewhere in the
        // activity's window, so the content view has to be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentHouseActivity_ViewBinding(final RentHouseActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call fails with an exception naming the quoted field or method when
        // the id is missing, and the typed lookups also fail when the view has another class. A
        // layout that drops or retypes any of these ids therefore breaks the screen as soon as
        // binding runs.
        target.bannerNew = Utils.findRequiredViewAsType(source, R.id.banner_new, "field 'bannerNew'", Banner.class);
        // Views with click handlers are fetched untyped first, so the same instance can be cast
        // into the field, saved for unbind() and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296508 = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread. All seven views share one handler, which gets the clicked view and has to
        // tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        view2131296520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
        target.tvHouseTag3 = Utils.findRequiredViewAsType(source, R.id.tv_house_tag3, "field 'tvHouseTag3'", TextView.class);
        target.flHouseTag = Utils.findRequiredViewAsType(source, R.id.fl_house_tag, "field 'flHouseTag'", FlowTagLayout.class);
        target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
        target.tvHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_house_time, "field 'tvHouseTime'", TextView.class);
        target.tvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'tvHouseOrientation'", TextView.class);
        target.tvHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_house_floor, "field 'tvHouseFloor'", TextView.class);
        target.tvHousePariedeae = Utils.findRequiredViewAsType(source, R.id.tv_house_pariedeae, "field 'tvHousePariedeae'", TextView.class);
        target.tvHouseElevator = Utils.findRequiredViewAsType(source, R.id.tv_house_elevator, "field 'tvHouseElevator'", TextView.class);
        target.tvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'tvHouseFitment'", TextView.class);
        target.tvHouseYear = Utils.findRequiredViewAsType(source, R.id.tv_house_year, "field 'tvHouseYear'", TextView.class);
        target.tvHouseUse = Utils.findRequiredViewAsType(source, R.id.tv_house_use, "field 'tvHouseUse'", TextView.class);
        target.tvHouseOwnership = Utils.findRequiredViewAsType(source, R.id.tv_house_ownership, "field 'tvHouseOwnership'", TextView.class);
        // The address text is both a bound field and a click target, unlike the plain TextViews
        // listed before it.
        view = Utils.findRequiredView(source, R.id.tv_area_address, "field 'tvAreaAddress' and method 'onViewClicked'");
        target.tvAreaAddress = Utils.castView(view, R.id.tv_area_address, "field 'tvAreaAddress'", TextView.class);
        view2131297175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlHouseCount = Utils.findRequiredViewAsType(source, R.id.rl_house_count, "field 'rlHouseCount'", RelativeLayout.class);
        target.lvHouseBroker = Utils.findRequiredViewAsType(source, R.id.lv_house_broker, "field 'lvHouseBroker'", RecyclerView.class);
        target.tvAutionNum = Utils.findRequiredViewAsType(source, R.id.tv_aution_num, "field 'tvAutionNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_now_auction, "field 'tvNowAuction' and method 'onViewClicked'");
        target.tvNowAuction = Utils.castView(view, R.id.tv_now_auction, "field 'tvNowAuction'", TextView.class);
        view2131297369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lvRecommend'", RecyclerView.class);
        target.tvTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_two_price, "field 'tvTwoPrice'", TextView.class);
        target.tvAveragePriceLable = Utils.findRequiredViewAsType(source, R.id.tv_average_price_lable, "field 'tvAveragePriceLable'", TextView.class);
        target.tvTwoPriceLable = Utils.findRequiredViewAsType(source, R.id.tv_two_price_lable, "field 'tvTwoPriceLable'", TextView.class);
        target.llAution = Utils.findRequiredViewAsType(source, R.id.ll_aution, "field 'llAution'", LinearLayout.class);
        target.llBroker = Utils.findRequiredViewAsType(source, R.id.ll_broker, "field 'llBroker'", LinearLayout.class);
        // tv_subscribe_house and tv_lock_house have no field in the activity. The reference saved
        // here is the only one, and unbind() needs it to clear their listeners.
        view = Utils.findRequiredView(source, R.id.tv_subscribe_house, "method 'onViewClicked'");
        view2131297440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lock_house, "method 'onViewClicked'");
        view2131297348 = view;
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
        // The target is copied to a local and this.target is nulled before any clearing, so a
        // repeated unbind() hits the null check and throws instead of touching the activity again.
        RentHouseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point the activity's view fields are null, so activity code must not read
        // them once unbind() has run.
        target.bannerNew = null;
        target.ivBack = null;
        target.ivShare = null;
        target.ivCollect = null;
        target.rlTop = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.tvHouseName = null;
        target.tvAveragePrice = null;
        target.tvHouseType = null;
        target.tvHouseArea = null;
        target.tvHouseTag3 = null;
        target.flHouseTag = null;
        target.tvHousePrice = null;
        target.tvHouseTime = null;
        target.tvHouseOrientation = null;
        target.tvHouseFloor = null;
        target.tvHousePariedeae = null;
        target.tvHouseElevator = null;
        target.tvHouseFitment = null;
        target.tvHouseYear = null;
        target.tvHouseUse = null;
        target.tvHouseOwnership = null;
        target.tvAreaAddress = null;
        target.rlHouseCount = null;
        target.lvHouseBroker = null;
        target.tvAutionNum = null;
        target.tvNowAuction = null;
        target.lvRecommend = null;
        target.tvTwoPrice = null;
        target.tvAveragePriceLable = null;
        target.tvTwoPriceLable = null;
        target.llAution = null;
        target.llBroker = null;

        // Each anonymous listener captures the activity, so leaving a listener on its view would
        // keep the activity reachable from the view tree.
        view2131296508.setOnClickListener(null);
        view2131296508 = null;
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131296520.setOnClickListener(null);
        view2131296520 = null;
        view2131297175.setOnClickListener(null);
        view2131297175 = null;
        view2131297369.setOnClickListener(null);
        view2131297369 = null;
        view2131297440.setOnClickListener(null);
        view2131297440 = null;
        view2131297348.setOnClickListener(null);
        view2131297348 = null;
    }
}
