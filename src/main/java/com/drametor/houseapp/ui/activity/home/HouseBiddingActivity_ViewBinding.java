/*
 * Connects a HouseBiddingActivity to its layout. The constructor finds the bidding list and the
 * two bidding buttons by id and stores them in the activity's fields. Clicks on both buttons go to
 * the activity's single onViewClicked handler, which receives the clicked view. unbind undoes all
 * of this and may run only once, because a second call throws.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class HouseBiddingActivity_ViewBinding implements Unbinder {
  private HouseBiddingActivity target;

  /**
   * Keeps its own reference to the continue-bidding button, so unbind can still remove the
   * listener after the activity's field has been set to null.
   */
  private View view2131297231;

  private View view2131297142;

  @UiThread
  public HouseBiddingActivity_ViewBinding(HouseBiddingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBiddingActivity_ViewBinding(final HouseBiddingActivity target, View source) {
    this.target = target;

    View view;
    target.lvBidding = Utils.findRequiredViewAsType(source, R.id.lv_bidding, "field 'lvBidding'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_continue_bidding, "field 'tvContinueBidding' and method 'onViewClicked'");
    target.tvContinueBidding = Utils.castView(view, R.id.tv_continue_bidding, "field 'tvContinueBidding'", TextView.class);
    view2131297231 = view;
    // The debouncing listener drops rapid repeat clicks before it forwards the clicked view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abandon_bidding, "field 'tvAbandonBidding' and method 'onViewClicked'");
    target.tvAbandonBidding = Utils.castView(view, R.id.tv_abandon_bidding, "field 'tvAbandonBidding'", TextView.class);
    view2131297142 = view;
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
    HouseBiddingActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBidding = null;
    target.tvContinueBidding = null;
    target.tvAbandonBidding = null;

    // Removing the listeners matters because each anonymous listener holds the activity.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
  }
}
