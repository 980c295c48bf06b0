/*
 * Binds TenementActivity's annotated fields to views in its layout and routes clicks on the area
 * name and the back button to its onClick. The one-argument constructor searches the window's
 * decor view. The two-argument constructor does the lookups and keeps the two clickable views so
 * that unbind can detach their listeners. unbind clears every field and may run only once.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class TenementActivity_ViewBinding implements Unbinder {
    private TenementActivity target;

    /**
     * Holds the tv_area_name view so unbind can remove its listener.
     */
    private View view2131297179;
    /**
     * Holds the iv_back view for the same reason.
     */
    private View view2131296508;

    @UiThread
    public TenementActivity_ViewBinding(TenementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TenementActivity_ViewBinding(final TenementActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the quoted field name in the message if the id is missing or
        // the view has another type.
        target.rlTenementTitle = Utils.findRequiredViewAsType(source, R.id.rl_tenement_title, "field 'rlTenementTitle'", RelativeLayout.class);
        target.lvService = Utils.findRequiredViewAsType(source, R.id.lv_service, "field 'lvService'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onClick'");
        target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        view2131297179 = view;
        // A debouncing listener collapses rapid repeated taps into one call; both views share the
        // activity's single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAreaMoney = Utils.findRequiredViewAsType(source, R.id.tv_area_money, "field 'tvAreaMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TenementActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTenementTitle = null;
        target.lvService = null;
        target.tvAreaName = null;
        target.ivBack = null;
        target.tvAreaMoney = null;

        view2131297179.setOnClickListener(null);
        view2131297179 = null;
        view2131296508.setOnClickListener(null);
        view2131296508 = null;
    }
}
