/*
 * Binds RealAuthActivity's two text fields, three photo slots and submit button to its layout, and
 * routes taps on the four clickable views to onViewClicked. The constructor finds each view by id
 * and fails with the quoted field description if the view is missing or of another type. It keeps
 * a reference to each clickable view. unbind clears the activity's fields first, then detaches and
 * drops the listeners, and it can run only once.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.ShapeImageView;

public class RealAuthActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private RealAuthActivity target;

    private View view2131296534;
    private View view2131296535;
    private View view2131296527;
    private View view2131296327;

    @UiThread
    public RealAuthActivity_ViewBinding(RealAuthActivity target) {
        // The one-argument form binds against the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealAuthActivity_ViewBinding(final RealAuthActivity target, View source) {
        this.target = target;

        View view;
        // The two text fields get no listeners; their contents are read only when the submit
        // button is pressed.
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_identity_positive, "field 'ivIdentityPositive' and method 'onViewClicked'");
        target.ivIdentityPositive = Utils.castView(view, R.id.iv_identity_positive, "field 'ivIdentityPositive'", ShapeImageView.class);
        view2131296534 = view;
        // Each listener passes on the tapped view, so onViewClicked can tell the slots apart by id
        // and choose picker code 1001, 1002 or 1003.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_identity_reverse, "field 'ivIdentityReverse' and method 'onViewClicked'");
        target.ivIdentityReverse = Utils.castView(view, R.id.iv_identity_reverse, "field 'ivIdentityReverse'", ShapeImageView.class);
        view2131296535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hand_identity_positive, "field 'ivHandIdentityPositive' and method 'onViewClicked'");
        target.ivHandIdentityPositive = Utils.castView(view, R.id.iv_hand_identity_positive, "field 'ivHandIdentityPositive'", ShapeImageView.class);
        view2131296527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_apply_auth, "field 'btnApplyAuth' and method 'onViewClicked'");
        target.btnApplyAuth = Utils.castView(view, R.id.btn_apply_auth, "field 'btnApplyAuth'", Button.class);
        view2131296327 = view;
        // The submit button shares the same handler; its branch runs the validation instead of
        // opening the picker.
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
        RealAuthActivity target = this.target;
        // Guards against a second call, which would otherwise reach view references that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRealName = null;
        target.etIdNumber = null;
        target.ivIdentityPositive = null;
        target.ivIdentityReverse = null;
        target.ivHandIdentityPositive = null;
        target.btnApplyAuth = null;

        // Listeners are removed so that the views no longer reach the activity through them.
        view2131296534.setOnClickListener(null);
        view2131296534 = null;
        view2131296535.setOnClickListener(null);
        view2131296535 = null;
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
        view2131296327.setOnClickListener(null);
        view2131296327 = null;
    }
}
