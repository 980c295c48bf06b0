/*
 * Attaches the bidding screen's list and refresh layout to its fields by resource id, and detaches
 * them later. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails if a view is missing or of the wrong type. unbind nulls both fields
 * and the target, so a repeated call throws IllegalStateException.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class MeBiddingActivity_ViewBinding implements Unbinder {
    private MeBiddingActivity target;

    @UiThread
    public MeBiddingActivity_ViewBinding(MeBiddingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeBiddingActivity_ViewBinding(MeBiddingActivity target, View source) {
        this.target = target;

        target.lvBidding = Utils.findRequiredViewAsType(source, R.id.lv_bidding, "field 'lvBidding'", RecyclerView.class);
        target.swipeBidding = Utils.findRequiredViewAsType(source, R.id.swipe_bidding, "field 'swipeBidding'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeBiddingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes the check above catch a second unbind.
        this.target = null;

        target.lvBidding = null;
        target.swipeBidding = null;
    }
}
