/*
 * Binds RepairActivity's seven view fields from a root view and sends clicks on the service row
 * and the submit button to its onViewClicked(View), which switches on the view id. The
 * one-argument constructor searches the activity's decor view. unbind() clears the fields and
 * detaches both listeners, and it throws if called a second time.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.MyItemTextView;

public class RepairActivity_ViewBinding implements Unbinder {
    private RepairActivity target;

    /**
     * Kept only for unbind(): the tv_service and tv_subscribe views that carry listeners.
     */
    private View view2131297420;
    private View view2131297438;

    @UiThread
    public RepairActivity_ViewBinding(RepairActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairActivity_ViewBinding(final RepairActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, fails here with a message naming the quoted
        // field and method, so these ids must stay in the layout the activity inflates.
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", MyItemTextView.class);
        view2131297420 = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemork = Utils.findRequiredViewAsType(source, R.id.et_remork, "field 'etRemork'", EditText.class);
        target.gvRepairImg = Utils.findRequiredViewAsType(source, R.id.gv_repair_img, "field 'gvRepairImg'", MyGridView.class);
        target.lvPrincipal = Utils.findRequiredViewAsType(source, R.id.lv_principal, "field 'lvPrincipal'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
        target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
        view2131297438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
        target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairActivity target = this.target;
        // this.target is nulled first, so a repeated unbind() fails fast. Clearing the listeners
        // afterwards removes each view's hold on the activity, which every anonymous listener
        // captures.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvService = null;
        target.etRemork = null;
        target.gvRepairImg = null;
        target.lvPrincipal = null;
        target.tvSubscribe = null;
        target.etContactName = null;
        target.etContactPhone = null;

        view2131297420.setOnClickListener(null);
        view2131297420 = null;
        view2131297438.setOnClickListener(null);
        view2131297438 = null;
    }
}
