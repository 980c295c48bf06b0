/*
 * Connects HandyServiceActivity's view fields to the inflated layout, routes back-button and
 * sort-box clicks to its onViewClicked, and undoes all of this in unbind. Each lookup is required,
 * so a missing id or a wrong view type fails at bind time with the quoted field name in the
 * message. The two clickable views are also kept in this object so that unbind can detach their
 * listeners after the activity's fields are cleared. A binding can be released once; a second
 * unbind throws.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.youth.banner.Banner;

public class HandyServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. Null here means the bindings are already
   * released.
   */
  private HandyServiceActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View ivBackView;
  private View cbSortView;

  @UiThread
  public HandyServiceActivity_ViewBinding(HandyServiceActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandyServiceActivity_ViewBinding(final HandyServiceActivity target, View source) {
    this.target = target;

    View view;
    target.bannerHeader = Utils.findRequiredViewAsType(source, R.id.banner_header, "field 'bannerHeader'", Banner.class);
    // Looked up as a plain View first because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_sort, "field 'cbSort' and method 'onViewClicked'");
    target.cbSort = Utils.castView(view, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
    cbSortView = view;
    // Same forwarding as the back button. The activity tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.lvService = Utils.findRequiredViewAsType(source, R.id.lv_service, "field 'lvService'", RecyclerView.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandyServiceActivity target = this.target;
    // Guards against a double unbind. Because target is cleared next, a repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the layout's views.
    target.bannerHeader = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolBar = null;
    target.collapsing = null;
    target.cbSort = null;
    target.llSort = null;
    target.appBarLayout = null;
    target.lvService = null;
    target.coordinatorlayout = null;
    target.swipeRefresh = null;

    // Listeners are removed from the retained views so those views stop holding a reference to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cbSortView.setOnClickListener(null);
    cbSortView = null;
  }
}
