/*
 * Binds GrabActivity's list and refresh-layout fields by id and nulls them on unbind. A second
 * unbind throws, because target is already cleared.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

/**
 * 房源完善界面
 */
public class GrabActivity_ViewBinding implements Unbinder {
  private GrabActivity target;

  @UiThread
  public GrabActivity_ViewBinding(GrabActivity target) {
    // Uses the window's decor view as the search root, so each id is found anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabActivity_ViewBinding(GrabActivity target, View source) {
    this.target = target;

    target.lvGrab = Utils.findRequiredViewAsType(source, R.id.lv_grab, "field 'lvGrab'", RecyclerView.class);
    target.swipeGrab = Utils.findRequiredViewAsType(source, R.id.swipe_grab, "field 'swipeGrab'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGrab = null;
    target.swipeGrab = null;
  }
}
