/*
 * Attaches NewHouseFragment's filter bar, its four filter tabs, their labels, the house list and
 * the refresh layout from the inflated layout. Clicks on any of the four tabs go to the fragment's
 * one onViewClicked, which switches on the view id. Each required view is looked up by id and cast
 * to its field type before it is stored on the fragment. The binder keeps its own reference to
 * each clickable tab so unbind can remove the listeners. unbind clears every bound field and
 * listener and may be called only once.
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

public class NewHouseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as released.
   */
  private NewHouseFragment target;

  /**
   * Only the four clickable tabs are kept here, because only they have listeners to remove. The
   * labels, list and refresh layout are only stored on the fragment.
   */
  private View llSortAreaView;

  private View llSortPriceView;

  private View llSortTypeView;

  private View llSortMoreView;

  @UiThread
  public NewHouseFragment_ViewBinding(final NewHouseFragment target, View source) {
    this.target = target;

    View view;
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_area, "field 'llSortArea' and method 'onViewClicked'");
    target.llSortArea = Utils.castView(view, R.id.ll_sort_area, "field 'llSortArea'", LinearLayout.class);
    llSortAreaView = view;
    // A debouncing listener drops further clicks until its re-enable runs, so a quick double tap
    // on a tab opens its panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_price, "field 'llSortPrice' and method 'onViewClicked'");
    target.llSortPrice = Utils.castView(view, R.id.ll_sort_price, "field 'llSortPrice'", LinearLayout.class);
    llSortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_type, "field 'llSortType' and method 'onViewClicked'");
    target.llSortType = Utils.castView(view, R.id.ll_sort_type, "field 'llSortType'", LinearLayout.class);
    llSortTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_more, "field 'llSortMore' and method 'onViewClicked'");
    target.llSortMore = Utils.castView(view, R.id.ll_sort_more, "field 'llSortMore'", LinearLayout.class);
    llSortMoreView = view;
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
    NewHouseFragment target = this.target;
    // A second unbind throws here, before any field is touched.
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

    // The listeners are removed through the binder's own references, since the fragment's fields
    // were nulled just above.
    llSortAreaView.setOnClickListener(null);
    llSortAreaView = null;
    llSortPriceView.setOnClickListener(null);
    llSortPriceView = null;
    llSortTypeView.setOnClickListener(null);
    llSortTypeView = null;
    llSortMoreView.setOnClickListener(null);
    llSortMoreView = null;
  }
}
