/*
 * Attaches the broker screen's list and refresh layout to its fields by resource id, and detaches
 * them later. The one-argument constructor searches the window's decor view, and a missing or
 * wrongly typed view fails with the field name. unbind nulls both fields and the target, so
 * calling it twice throws IllegalStateException.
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

public class MeBorkerActivity_ViewBinding implements Unbinder {
    private MeBorkerActivity target;

    @UiThread
    public MeBorkerActivity_ViewBinding(MeBorkerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeBorkerActivity_ViewBinding(MeBorkerActivity target, View source) {
        this.target = target;

        target.lvBorker = Utils.findRequiredViewAsType(source, R.id.lv_borker, "field 'lvBorker'", RecyclerView.class);
        target.swipeBorker = Utils.findRequiredViewAsType(source, R.id.swipe_borker, "field 'swipeBorker'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeBorkerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what lets the check above catch a second unbind.
        this.target = null;

        target.lvBorker = null;
        target.swipeBorker = null;
    }
}
