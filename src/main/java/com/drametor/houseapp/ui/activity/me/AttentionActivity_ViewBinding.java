/*
 * Binds AttentionActivity's tab bar, list and swipe-refresh layout by id, storing each one cast to
 * its type in the activity. The search starts from the decor view when no source view is given,
 * and any missing id throws. No listeners are bound here: the activity attaches its own in
 * initView. unbind nulls all three fields and throws if it is called again.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class AttentionActivity_ViewBinding implements Unbinder {
  private AttentionActivity target;

  @UiThread
  public AttentionActivity_ViewBinding(AttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionActivity_ViewBinding(AttentionActivity target, View source) {
    this.target = target;

    target.tabHouse = Utils.findRequiredViewAsType(source, R.id.tab_house, "field 'tabHouse'", TabLayout.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
    target.swipeHistory = Utils.findRequiredViewAsType(source, R.id.swipe_history, "field 'swipeHistory'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionActivity target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call fails at the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHouse = null;
    target.lvHistory = null;
    target.swipeHistory = null;
  }
}
