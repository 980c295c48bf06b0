/*
 * Connects RealEstateActivity's annotated view fields to views found by id inside the source view,
 * and routes taps on the back icon to the activity's onClick. The constructor looks up each view
 * in turn and throws at the first one that is missing or of the wrong type. unbind reverses this:
 * it nulls every field, removes the back icon's listener, and allows only one call.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.youth.banner.Banner;

public class RealEstateActivity_ViewBinding implements Unbinder {
  private RealEstateActivity target;

  /**
   * Keeps the back icon so unbind can still remove its listener after target.ivBack has been set
   * to null.
   */
  private View ivBackView;

  @UiThread
  public RealEstateActivity_ViewBinding(RealEstateActivity target) {
    // Without a source view, lookups run inside the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealEstateActivity_ViewBinding(final RealEstateActivity target, View source) {
    this.target = target;

    View view;
    target.bannerNew = Utils.findRequiredViewAsType(source, R.id.banner_new, "field 'bannerNew'", Banner.class);
    // The lookup and the cast are split because the same view is needed as the field value, the
    // stored ivBackView and the click source. The description names both the field and the method
    // for error messages.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the final constructor parameter, so the listener keeps a reference to the activity
        // until unbind detaches it.
        target.onClick(clicked);
      }
    });
    // Each remaining field is required. A missing id or the wrong view class throws with the
    // quoted field name, and fields after it stay unassigned.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvAreaIntro = Utils.findRequiredViewAsType(source, R.id.tv_area_intro, "field 'tvAreaIntro'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvEquityYear = Utils.findRequiredViewAsType(source, R.id.tv_equity_year, "field 'tvEquityYear'", TextView.class);
    target.tvArchitectureType = Utils.findRequiredViewAsType(source, R.id.tv_architecture_type, "field 'tvArchitectureType'", TextView.class);
    target.tvTenementCompany = Utils.findRequiredViewAsType(source, R.id.tv_tenement_company, "field 'tvTenementCompany'", TextView.class);
    target.tvDealOwnership = Utils.findRequiredViewAsType(source, R.id.tv_deal_ownership, "field 'tvDealOwnership'", TextView.class);
    target.tvPropertyFee = Utils.findRequiredViewAsType(source, R.id.tv_property_fee, "field 'tvPropertyFee'", TextView.class);
    target.tvElectricityType = Utils.findRequiredViewAsType(source, R.id.tv_electricity_type, "field 'tvElectricityType'", TextView.class);
    target.tvWaterType = Utils.findRequiredViewAsType(source, R.id.tv_water_type, "field 'tvWaterType'", TextView.class);
    target.tvGuestParking = Utils.findRequiredViewAsType(source, R.id.tv_guest_parking, "field 'tvGuestParking'", TextView.class);
    target.tvPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_plot_ratio, "field 'tvPlotRatio'", TextView.class);
    target.tvGreeningRatio = Utils.findRequiredViewAsType(source, R.id.tv_greening_ratio, "field 'tvGreeningRatio'", TextView.class);
    target.lvAreaHouse = Utils.findRequiredViewAsType(source, R.id.lv_area_house, "field 'lvAreaHouse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealEstateActivity target = this.target;
    // target is cleared before the fields are nulled, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerNew = null;
    target.ivBack = null;
    target.rlTop = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvAreaName = null;
    target.tvAreaIntro = null;
    target.tvCreateTime = null;
    target.tvEquityYear = null;
    target.tvArchitectureType = null;
    target.tvTenementCompany = null;
    target.tvDealOwnership = null;
    target.tvPropertyFee = null;
    target.tvElectricityType = null;
    target.tvWaterType = null;
    target.tvGuestParking = null;
    target.tvPlotRatio = null;
    target.tvGreeningRatio = null;
    target.lvAreaHouse = null;

    // Detaching the listener drops the anonymous listener along with its reference to the
    // activity. Nulling ivBackView then releases the view itself.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
