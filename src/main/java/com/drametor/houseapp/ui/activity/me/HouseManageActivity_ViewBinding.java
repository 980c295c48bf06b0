/*
 * Connects HouseManageActivity's annotated view fields and its onViewClicked handler to views
 * found under a root view, and undoes both in unbind. When constructed with the activity alone, it
 * uses the window's decor view as that root. Every lookup goes through Butter Knife's
 * required-view helpers, which throw if the id is absent or the view has another type. Four views
 * get click listeners, and each is kept in a field so unbind can detach it. Binding must happen
 * before the activity uses its views, and unbind may run only once.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class HouseManageActivity_ViewBinding implements Unbinder {
  private HouseManageActivity target;

  /**
   * Holds the tv_house_resource view, which is both a bound field and a click source.
   */
  private View view2131297316;

  /**
   * Holds tv_status, kept for the same reason.
   */
  private View view2131297433;

  /**
   * Holds tv_rent_house, which has a click handler but no field in the activity.
   */
  private View view2131297407;

  /**
   * Holds tv_sell_house, which is likewise click-only.
   */
  private View view2131297419;

  @UiThread
  public HouseManageActivity_ViewBinding(HouseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseManageActivity_ViewBinding(final HouseManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_resource, "field 'tvHouseResource' and method 'onViewClicked'");
    target.tvHouseResource = Utils.castView(view, R.id.tv_house_resource, "field 'tvHouseResource'", TextView.class);
    view2131297316 = view;
    // The debouncing listener ignores a second tap that arrives within the same debounce window,
    // so a quick double tap opens one drop-down, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view2131297433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvHouse = Utils.findRequiredViewAsType(source, R.id.lv_house, "field 'lvHouse'", RecyclerView.class);
    target.swipeHouse = Utils.findRequiredViewAsType(source, R.id.swipe_house, "field 'swipeHouse'", SwipeRefreshLayout.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // The error message names only the method because no field is bound to this id.
    view = Utils.findRequiredView(source, R.id.tv_rent_house, "method 'onViewClicked'");
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_house, "method 'onViewClicked'");
    view2131297419 = view;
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
    HouseManageActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHouseResource = null;
    target.tvStatus = null;
    target.lvHouse = null;
    target.swipeHouse = null;
    target.collapsing = null;
    target.appBarLayout = null;
    target.coordinatorlayout = null;
    target.llSort = null;

    // Listeners are removed from the kept views before those views are dropped, so the views no
    // longer call back into the released activity.
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297433.setOnClickListener(null);
    view2131297433 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
  }
}
