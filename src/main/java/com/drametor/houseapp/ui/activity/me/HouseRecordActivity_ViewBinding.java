/*
 * Connects HouseRecordActivity's three annotated view fields to views under a root view, which
 * defaults to the window's decor view, and nulls them again in unbind. Lookups use Butter Knife's
 * required-view helpers, which throw when an id is missing or the view has another type. No click
 * handlers are bound here.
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

public class HouseRecordActivity_ViewBinding implements Unbinder {
  private HouseRecordActivity target;

  @UiThread
  public HouseRecordActivity_ViewBinding(HouseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseRecordActivity_ViewBinding(HouseRecordActivity target, View source) {
    this.target = target;

    target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", TabLayout.class);
    target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lvRecord'", RecyclerView.class);
    target.swipeRecord = Utils.findRequiredViewAsType(source, R.id.swipe_record, "field 'swipeRecord'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRecordActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabType = null;
    target.lvRecord = null;
    target.swipeRecord = null;
  }
}
