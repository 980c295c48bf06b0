/*
 * Finds BorkerActivity's views by id with ButterKnife, stores them in its fields and routes
 * back-button clicks to onViewClicked; unbind clears all of it. The one-argument constructor
 * searches the window's decor view, so it needs the content view to be set first.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class BorkerActivity_ViewBinding implements Unbinder {
  private BorkerActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button.
   */
  private View view2131296508;

  @UiThread
  public BorkerActivity_ViewBinding(BorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorkerActivity_ViewBinding(final BorkerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or of another type, naming the field in the message.
    target.tabBorker = Utils.findRequiredViewAsType(source, R.id.tab_borker, "field 'tabBorker'", TabLayout.class);
    target.vpBorker = Utils.findRequiredViewAsType(source, R.id.vp_borker, "field 'vpBorker'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296508 = view;
    // The debouncing listener drops a click that follows another before the first is handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBorkerTitle = Utils.findRequiredViewAsType(source, R.id.ll_borker_title, "field 'llBorkerTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorkerActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBorker = null;
    target.vpBorker = null;
    target.ivBack = null;
    target.llBorkerTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
  }
}
