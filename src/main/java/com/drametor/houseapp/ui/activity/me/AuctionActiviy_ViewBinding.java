/*
 * Binds AuctionActiviy's bid list and lock button by id, failing if either is missing, and routes
 * taps on the button to the activity's no-argument onViewClicked. Only the button needs a
 * listener, so it alone gets an extra view reference. unbind nulls both fields, detaches that
 * listener and throws if it is called twice.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class AuctionActiviy_ViewBinding implements Unbinder {
  private AuctionActiviy target;

  /**
   * Kept so that unbind can remove the click listener after target.tvDealLock has been nulled.
   */
  private View tvDealLockView;

  @UiThread
  public AuctionActiviy_ViewBinding(AuctionActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionActiviy_ViewBinding(final AuctionActiviy target, View source) {
    this.target = target;

    View view;
    target.lvAuction = Utils.findRequiredViewAsType(source, R.id.lv_auction, "field 'lvAuction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_deal_lock, "field 'tvDealLock' and method 'onViewClicked'");
    target.tvDealLock = Utils.castView(view, R.id.tv_deal_lock, "field 'tvDealLock'", TextView.class);
    tvDealLockView = view;
    // Debounced, so a fast double tap opens the confirm dialog once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAuction = null;
    target.tvDealLock = null;

    // Removing the listener drops the listener's hold on the activity, since the anonymous class
    // captures the target.
    tvDealLockView.setOnClickListener(null);
    tvDealLockView = null;
  }
}
