/*
 * Connects PersionActivity's annotated fields and its onViewClicked handler to the views of its
 * layout, and undoes that in unbind. The constructor looks up each view by id, checks that it
 * exists and casts it to the field's type. It then attaches a click listener that forwards the
 * clicked view to onViewClicked, which switches on the view's id. The view fields hold the
 * clickable views so that unbind can detach their listeners after it clears the activity's fields.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.ShapeImageView;

public class PersionActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second call to unbind sees this and throws.
     */
    private PersionActivity target;

    private View view2131297000;
    private View view2131297366;
    private View view2131297425;
    private View view2131297184;

    @UiThread
    public PersionActivity_ViewBinding(PersionActivity target) {
        // With no explicit root, the lookups search the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersionActivity_ViewBinding(final PersionActivity target, View source) {
        this.target = target;

        View view;
        // The avatar image gets no listener; taps on it are handled by the rl_image row.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ShapeImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
        target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", MyItemTextView.class);
        view2131297366 = view;
        // The debouncing listener ignores a second click that arrives before the first has
        // finished, so a quick double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", MyItemTextView.class);
        view2131297425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'onViewClicked'");
        target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", MyItemTextView.class);
        view2131297184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_image has no field, only a listener, so only its view reference is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.rl_image, "method 'onViewClicked'");
        view2131297000 = view;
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
        PersionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvNickname = null;
        target.tvSex = null;
        target.tvAuth = null;

        // Listeners are removed so that the views no longer reach the activity through them.
        view2131297366.setOnClickListener(null);
        view2131297366 = null;
        view2131297425.setOnClickListener(null);
        view2131297425 = null;
        view2131297184.setOnClickListener(null);
        view2131297184 = null;
        view2131297000.setOnClickListener(null);
        view2131297000 = null;
    }
}
