/*
 * Attaches the tab bar, list and refresh layout of the reservation screen to its fields by
 * resource id, and detaches them later. The one-argument constructor searches the activity
 * window's decor view. findRequiredViewAsType fails if a view is missing or of the wrong type, and
 * names the field in its message. unbind nulls the fields and the stored target, so a second call
 * throws IllegalStateException.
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

public class HouseSubscibeActivity_ViewBinding implements Unbinder {
    private HouseSubscibeActivity target;

    @UiThread
    public HouseSubscibeActivity_ViewBinding(HouseSubscibeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseSubscibeActivity_ViewBinding(HouseSubscibeActivity target, View source) {
        this.target = target;

        target.tabSubscribe = Utils.findRequiredViewAsType(source, R.id.tab_subscribe, "field 'tabSubscribe'", TabLayout.class);
        target.lvSubsribe = Utils.findRequiredViewAsType(source, R.id.lv_subsribe, "field 'lvSubsribe'", RecyclerView.class);
        target.swipeSubsribe = Utils.findRequiredViewAsType(source, R.id.swipe_subsribe, "field 'swipeSubsribe'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseSubscibeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields is what lets a repeated unbind be detected.
        this.target = null;

        target.tabSubscribe = null;
        target.lvSubsribe = null;
        target.swipeSubsribe = null;
    }
}
