/*
 * Binds HouseActivity's tab layout, header bar, back button and pager from the layout, and
 * forwards back and search clicks to onViewClicked. unbind clears the fields and listeners, and it
 * can run only once. The search icon is looked up only for its click, so it gets no activity
 * field. Its view is still kept here so that unbind can remove the listener. Any required id
 * missing from the layout fails binding with the quoted name.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class HouseActivity_ViewBinding implements Unbinder {
  private HouseActivity target;

  private View ivBackView;
  private View ivSearchView;

  @UiThread
  public HouseActivity_ViewBinding(HouseActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseActivity_ViewBinding(final HouseActivity target, View source) {
    this.target = target;

    View view;
    target.tabHouse = Utils.findRequiredViewAsType(source, R.id.tab_house, "field 'tabHouse'", TabLayout.class);
    target.llHouse = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpHouse = Utils.findRequiredViewAsType(source, R.id.vp_house, "field 'vpHouse'", ViewPager.class);
    // The message names only the method because no field is bound to this view.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    // Debounced clicks are passed to onViewClicked, which opens the search screen for this id.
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
    HouseActivity target = this.target;
    // A second unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHouse = null;
    target.llHouse = null;
    target.ivBack = null;
    target.vpHouse = null;

    // Both retained views lose their listeners so they no longer reach the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
