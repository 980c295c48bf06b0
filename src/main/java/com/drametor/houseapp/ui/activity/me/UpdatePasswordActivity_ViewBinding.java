/*
 * Binds UpdatePasswordActivity's form fields by id and routes taps on the confirm text to its
 * onClick. The confirm view is also kept in a field of its own, so unbind can take its listener
 * off after the activity fields are cleared. A missing view or a wrong view type stops the binding
 * with an error naming the field.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * This holds the confirm view so its click listener can be removed on unbind, after
   * target.tvSureUpdate has been nulled.
   */
  private View tvSureUpdateView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_sure_update, "field 'tvSureUpdate' and method 'onClick'");
    target.tvSureUpdate = Utils.castView(view, R.id.tv_sure_update, "field 'tvSureUpdate'", TextView.class);
    tvSureUpdateView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // post. A fast double tap therefore sends one password change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are looked up and cast in one step, since no click handler is attached to
    // them.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSureUpdate = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etSurePassword = null;
    target.toolbarTitle = null;

    // Removing the listener breaks the view's reference to the anonymous class, which holds the
    // activity.
    tvSureUpdateView.setOnClickListener(null);
    tvSureUpdateView = null;
  }
}
