/*
 * Connects a TwoHouseFragment's layout views to its fields, sends clicks on the four sort tabs to
 * its onViewClicked method, and undoes all of this in unbind. The constructor looks up each
 * required view in source and stores it on target. It also keeps the four clickable tabs in its
 * own fields, so unbind can remove their listeners after the target's fields are cleared. unbind
 * may run only once.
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

public class TwoHouseFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value here is how a repeated
   * unbind is detected.
   */
  private TwoHouseFragment target;

  /**
   * The four view fields hold the clickable sort tabs only so that unbind can detach their
   * listeners.
   */
  private View view7f090162;

  private View view7f090164;

  private View view7f090165;

  private View view7f090163;

  @UiThread
  public TwoHouseFragment_ViewBinding(final TwoHouseFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is missing
    // from source or the view has another type, so the layout must contain every id bound here.
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_area, "field 'llSortArea' and method 'onViewClicked'");
    target.llSortArea = Utils.castView(view, R.id.ll_sort_area, "field 'llSortArea'", LinearLayout.class);
    view7f090162 = view;
    // All four tabs call the same onViewClicked, so the fragment must tell them apart by the
    // clicked view's id; the debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_price, "field 'llSortPrice' and method 'onViewClicked'");
    target.llSortPrice = Utils.castView(view, R.id.ll_sort_price, "field 'llSortPrice'", LinearLayout.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_type, "field 'llSortType' and method 'onViewClicked'");
    target.llSortType = Utils.castView(view, R.id.ll_sort_type, "field 'llSortType'", LinearLayout.class);
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_more, "field 'llSortMore' and method 'onViewClicked'");
    target.llSortMore = Utils.castView(view, R.id.ll_sort_more, "field 'llSortMore'", LinearLayout.class);
    view7f090163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    TwoHouseFragment target = this.target;
    // The target is read into a local and the field is cleared before anything else, so a second
    // unbind fails the null check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous listeners' references to the fragment; each tab
    // field is nulled after its listener is removed.
    view7f090162.setOnClickListener(null);
    view7f090162 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
  }
}
