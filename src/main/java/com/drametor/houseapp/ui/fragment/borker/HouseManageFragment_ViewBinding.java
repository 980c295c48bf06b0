/*
 * Connects HouseManageFragment's view fields and click handling to the inflated layout. The
 * constructor looks up each view by id and assigns the ten fields. It attaches a debounced click
 * listener to five views, and all five call onViewClicked, which tells them apart by id. The
 * binding keeps those five views so that unbind can remove their listeners and drop every
 * reference; unbind must follow the constructor and may run only once.
 */
package com.drametor.houseapp.ui.fragment.borker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.ShapeImageView;

public class HouseManageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null value as bindings already released.
   */
  private HouseManageFragment target;

  /**
   * Kept only so unbind can detach its listener; the four tile views below it serve the same
   * purpose.
   */
  private View tvRefreshView;

  private View llHouseComeView;

  private View llHouseCustomerView;

  private View llHouseSubsribeView;

  private View llHouseDealView;

  @UiThread
  public HouseManageFragment_ViewBinding(final HouseManageFragment target, View source) {
    this.target = target;

    target.tabBorker = Utils.findRequiredViewAsType(source, R.id.tab_borker, "field 'tabBorker'", TabLayout.class);
    View view;
    // The refresh text is both a bound field and a click source, so it is found once, cast to
    // TextView for the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    // DebouncingOnClickListener drops a tap that follows another before the main thread has moved
    // on, so a quick double tap doesn't open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvHouse = Utils.findRequiredViewAsType(source, R.id.lv_house, "field 'lvHouse'", RecyclerView.class);
    target.swipeHouse = Utils.findRequiredViewAsType(source, R.id.swipe_house, "field 'swipeHouse'", SwipeRefreshLayout.class);
    target.tvHouseCome = Utils.findRequiredViewAsType(source, R.id.tv_house_come, "field 'tvHouseCome'", TextView.class);
    target.tvHouseCustomer = Utils.findRequiredViewAsType(source, R.id.tv_house_customer, "field 'tvHouseCustomer'", TextView.class);
    target.tvHouseSubsribe = Utils.findRequiredViewAsType(source, R.id.tv_house_subsribe, "field 'tvHouseSubsribe'", TextView.class);
    target.tvHouseDeal = Utils.findRequiredViewAsType(source, R.id.tv_house_deal, "field 'tvHouseDeal'", TextView.class);
    target.tvBorkerName = Utils.findRequiredViewAsType(source, R.id.iv_borker_name, "field 'tvBorkerName'", TextView.class);
    target.ivBorkerLogo = Utils.findRequiredViewAsType(source, R.id.iv_borker_logo, "field 'ivBorkerLogo'", ShapeImageView.class);
    // The tiles have no fields; they are looked up only to receive clicks, so the error message
    // names the method rather than a field.
    view = Utils.findRequiredView(source, R.id.ll_house_come, "method 'onViewClicked'");
    llHouseComeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_customer, "method 'onViewClicked'");
    llHouseCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_subsribe, "method 'onViewClicked'");
    llHouseSubsribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_deal, "method 'onViewClicked'");
    llHouseDealView = view;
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
    HouseManageFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBorker = null;
    target.tvRefresh = null;
    target.lvHouse = null;
    target.swipeHouse = null;
    target.tvHouseCome = null;
    target.tvHouseCustomer = null;
    target.tvHouseSubsribe = null;
    target.tvHouseDeal = null;
    target.tvBorkerName = null;
    target.ivBorkerLogo = null;

    // Removing each listener means the views no longer reach the fragment through the anonymous
    // classes that captured it.
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    llHouseComeView.setOnClickListener(null);
    llHouseComeView = null;
    llHouseCustomerView.setOnClickListener(null);
    llHouseCustomerView = null;
    llHouseSubsribeView.setOnClickListener(null);
    llHouseSubsribeView = null;
    llHouseDealView.setOnClickListener(null);
    llHouseDealView = null;
  }
}
