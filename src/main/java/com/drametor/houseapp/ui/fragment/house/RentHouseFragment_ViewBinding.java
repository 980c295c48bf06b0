/*
 * Connects RentHouseFragment's annotated fields to views found by id in its layout, and routes
 * clicks on the four sort bars to its onViewClicked. The constructor does every lookup up front,
 * and unbind undoes them once; a second unbind is refused.
 */
package com.drametor.houseapp.ui.fragment.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class RentHouseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private RentHouseFragment target;

  /**
   * The four clickable bars are kept here so unbind can detach the listeners set on them.
   */
  private View view2131296610;

  private View view2131296612;

  private View view2131296613;

  private View view2131296611;

  @UiThread
  public RentHouseFragment_ViewBinding(RentHouseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // lacking one of these views fails at binding time.
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // The message names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.ll_sort_area, "field 'llSortArea' and method 'onViewClicked'");
    target.llSortArea = Utils.castView(view, R.id.ll_sort_area, "field 'llSortArea'", LinearLayout.class);
    view2131296610 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, and passes the
    // rest to onViewClicked, which tells the bars apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price, type and more bars follow the same pattern: look up, cast, keep, and attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_sort_price, "field 'llSortPrice' and method 'onViewClicked'");
    target.llSortPrice = Utils.castView(view, R.id.ll_sort_price, "field 'llSortPrice'", LinearLayout.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_type, "field 'llSortType' and method 'onViewClicked'");
    target.llSortType = Utils.castView(view, R.id.ll_sort_type, "field 'llSortType'", LinearLayout.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_more, "field 'llSortMore' and method 'onViewClicked'");
    target.llSortMore = Utils.castView(view, R.id.ll_sort_more, "field 'llSortMore'", LinearLayout.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Labels, list and refresh layout take no clicks, so only the fields are set and no view is
    // kept.
    target.tvSortArea = Utils.findRequiredViewAsType(source, R.id.tv_sort_area, "field 'tvSortArea'", TextView.class);
    target.tvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    target.tvSortType = Utils.findRequiredViewAsType(source, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
    target.tvSortMore = Utils.findRequiredViewAsType(source, R.id.tv_sort_more, "field 'tvSortMore'", TextView.class);
    target.lvHouse = Utils.findRequiredViewAsType(source, R.id.lv_house, "field 'lvHouse'", RecyclerView.class);
    target.swipeHouse = Utils.findRequiredViewAsType(source, R.id.swipe_house, "field 'swipeHouse'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentHouseFragment target = this.target;
    // Because the first call nulls target, any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that has gone.
    target.llSort = null;
    target.llSortArea = null;
    target.llSortPrice = null;
    target.llSortType = null;
    target.llSortMore = null;
    target.tvSortArea = null;
    target.tvSortPrice = null;
    target.tvSortType = null;
    target.tvSortMore = null;
    target.lvHouse = null;
    target.swipeHouse = null;

    // Removing the listeners drops the references that the click callbacks hold to the fragment.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
  }
}
