/*
 * Binds TwoHouseActivity's views from a source view through ButterKnife: each view is looked up by
 * id and stored in the target's fields. The eight clickable views also get a debounced listener
 * that forwards to the target's onViewClicked. Each clickable view is also kept in a field here,
 * so that unbind can take its listener off later. unbind nulls the target's fields, removes those
 * listeners, and can run only once per binding.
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

public class TwoHouseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private TwoHouseActivity target;

  /**
   * Held only so unbind can remove the listeners; one field for each clickable view, including the
   * subscribe view, which has no field in the target.
   */
  private View viewIvBack;
  private View viewTvSubscribeHouse;
  private View viewIvCollect;
  private View viewTvNowAuction;
  private View viewIvShare;
  private View viewTvHouseTime;
  private View viewRlHouseCount;
  private View viewTvAreaAddress;

  @UiThread
  public TwoHouseActivity_ViewBinding(TwoHouseActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwoHouseActivity_ViewBinding(final TwoHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view is of another
    // type, so a layout change that drops any of these ids makes binding fail here.
    target.bannerNew = Utils.findRequiredViewAsType(source, R.id.banner_new, "field 'bannerNew'", Banner.class);
    target.flHouseTag = Utils.findRequiredViewAsType(source, R.id.fl_house_tag, "field 'flHouseTag'", FlowTagLayout.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    // For clickable views the lookup is split: find the view, cast it into the field, keep it for
    // unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_house_time, "field 'tvHouseTime' and method 'onViewClicked'");
    target.tvHouseTime = Utils.castView(view, R.id.tv_house_time, "field 'tvHouseTime'", TextView.class);
    viewTvHouseTime = view;
    // ButterKnife's debouncing listener ignores further clicks on any bound view until the first
    // has been handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight views call the same method with the clicked view, which is the only thing that
        // tells them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'tvHouseOrientation'", TextView.class);
    target.tvHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_house_floor, "field 'tvHouseFloor'", TextView.class);
    target.tvHousePariedeae = Utils.findRequiredViewAsType(source, R.id.tv_house_pariedeae, "field 'tvHousePariedeae'", TextView.class);
    target.tvHouseElevator = Utils.findRequiredViewAsType(source, R.id.tv_house_elevator, "field 'tvHouseElevator'", TextView.class);
    target.tvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'tvHouseFitment'", TextView.class);
    target.tvHouseYear = Utils.findRequiredViewAsType(source, R.id.tv_house_year, "field 'tvHouseYear'", TextView.class);
    target.tvHouseUse = Utils.findRequiredViewAsType(source, R.id.tv_house_use, "field 'tvHouseUse'", TextView.class);
    target.tvHouseOwnership = Utils.findRequiredViewAsType(source, R.id.tv_house_ownership, "field 'tvHouseOwnership'", TextView.class);
    target.tvAutionNum = Utils.findRequiredViewAsType(source, R.id.tv_aution_num, "field 'tvAutionNum'", TextView.class);
    // The auction button follows the same pattern: a field in the target plus a click forwarded to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_now_auction, "field 'tvNowAuction' and method 'onViewClicked'");
    target.tvNowAuction = Utils.castView(view, R.id.tv_now_auction, "field 'tvNowAuction'", TextView.class);
    viewTvNowAuction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBroker = Utils.findRequiredViewAsType(source, R.id.ll_broker, "field 'llBroker'", LinearLayout.class);
    target.lvHouseBroker = Utils.findRequiredViewAsType(source, R.id.lv_house_broker, "field 'lvHouseBroker'", RecyclerView.class);
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lvRecommend'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The favourite icon is bound as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
    target.tvTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_two_price, "field 'tvTwoPrice'", TextView.class);
    // The address line can be clicked as well.
    view = Utils.findRequiredView(source, R.id.tv_area_address, "field 'tvAreaAddress' and method 'onViewClicked'");
    target.tvAreaAddress = Utils.castView(view, R.id.tv_area_address, "field 'tvAreaAddress'", TextView.class);
    viewTvAreaAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseTag3 = Utils.findRequiredViewAsType(source, R.id.tv_house_tag3, "field 'tvHouseTag3'", TextView.class);
    // The share icon is bound as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RelativeLayout row that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.rl_house_count, "field 'rlHouseCount' and method 'onViewClicked'");
    target.rlHouseCount = Utils.castView(view, R.id.rl_house_count, "field 'rlHouseCount'", RelativeLayout.class);
    viewRlHouseCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Bound only for its click: the target has no field for this view, so only
    // viewTvSubscribeHouse holds it.
    view = Utils.findRequiredView(source, R.id.tv_subscribe_house, "method 'onViewClicked'");
    viewTvSubscribeHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the target's views and this object's listeners; subclasses that override it must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    TwoHouseActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor filled is set back to null, so the activity holds no views after
    // unbinding.
    target.bannerNew = null;
    target.flHouseTag = null;
    target.tvHouseName = null;
    target.tvHousePrice = null;
    target.tvHouseArea = null;
    target.tvHouseTime = null;
    target.tvHouseOrientation = null;
    target.tvHouseFloor = null;
    target.tvHousePariedeae = null;
    target.tvHouseElevator = null;
    target.tvHouseFitment = null;
    target.tvHouseYear = null;
    target.tvHouseUse = null;
    target.tvHouseOwnership = null;
    target.tvAutionNum = null;
    target.tvNowAuction = null;
    target.llBroker = null;
    target.lvHouseBroker = null;
    target.lvRecommend = null;
    target.toolbar = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.tvHouseType = null;
    target.tvAveragePrice = null;
    target.tvTwoPrice = null;
    target.tvAreaAddress = null;
    target.tvHouseTag3 = null;
    target.ivShare = null;
    target.rlHouseCount = null;
    target.rlTop = null;
    target.appBarLayout = null;

    // Each of the eight kept views has its click listener removed, which drops the anonymous
    // listeners' hold on the target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubscribeHouse.setOnClickListener(null);
    viewTvSubscribeHouse = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvNowAuction.setOnClickListener(null);
    viewTvNowAuction = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvHouseTime.setOnClickListener(null);
    viewTvHouseTime = null;
    viewRlHouseCount.setOnClickListener(null);
    viewRlHouseCount = null;
    viewTvAreaAddress.setOnClickListener(null);
    viewTvAreaAddress = null;
  }
}
