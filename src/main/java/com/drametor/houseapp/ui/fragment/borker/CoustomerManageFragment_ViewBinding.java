/*
 * Connects CoustomerManageFragment's three view fields to the inflated layout by id, and sets them
 * back to null on unbind.
 */
package com.drametor.houseapp.ui.fragment.borker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class CoustomerManageFragment_ViewBinding implements Unbinder {
  private CoustomerManageFragment target;

  @UiThread
  public CoustomerManageFragment_ViewBinding(CoustomerManageFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is of
    // another type.
    target.tabCustomer = Utils.findRequiredViewAsType(source, R.id.tab_customer, "field 'tabCustomer'", TabLayout.class);
    target.lvCustomer = Utils.findRequiredViewAsType(source, R.id.lv_customer, "field 'lvCustomer'", RecyclerView.class);
    target.swipeCustomer = Utils.findRequiredViewAsType(source, R.id.swipe_customer, "field 'swipeCustomer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoustomerManageFragment target = this.target;
    // unbind may run only once; a second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCustomer = null;
    target.lvCustomer = null;
    target.swipeCustomer = null;
  }
}
