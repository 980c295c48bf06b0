/*
 * Finds BrokerHouseActivity's six views by id with ButterKnife, stores them in its fields and
 * routes back-button clicks to onViewClicked; unbind clears all of it. The one-argument
 * constructor searches the window's decor view, so the content view must be set before it runs.
 * Every lookup is required and throws if its id is missing or of another type.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class BrokerHouseActivity_ViewBinding implements Unbinder {
  private BrokerHouseActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view2131296508;

  @UiThread
  public BrokerHouseActivity_ViewBinding(BrokerHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokerHouseActivity_ViewBinding(final BrokerHouseActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tabHouse = Utils.findRequiredViewAsType(source, R.id.tab_house, "field 'tabHouse'", TabLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.llHouse = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
    target.lvHouse = Utils.findRequiredViewAsType(source, R.id.lv_house, "field 'lvHouse'", RecyclerView.class);
    target.swipeHouse = Utils.findRequiredViewAsType(source, R.id.swipe_house, "field 'swipeHouse'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerHouseActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabHouse = null;
    target.ivSearch = null;
    target.llHouse = null;
    target.lvHouse = null;
    target.swipeHouse = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
  }
}
