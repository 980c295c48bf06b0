/*
 * Binds TenementFeeActivity's single RecyclerView field and clears it on unbind; the one-argument
 * constructor looks it up in the window's decor view.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class TenementFeeActivity_ViewBinding implements Unbinder {
    private TenementFeeActivity target;

    @UiThread
    public TenementFeeActivity_ViewBinding(TenementFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TenementFeeActivity_ViewBinding(TenementFeeActivity target, View source) {
        this.target = target;

        // Throws if lv_tenement is missing or is not a RecyclerView.
        target.lvTenement = Utils.findRequiredViewAsType(source, R.id.lv_tenement, "field 'lvTenement'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TenementFeeActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvTenement = null;
    }
}
