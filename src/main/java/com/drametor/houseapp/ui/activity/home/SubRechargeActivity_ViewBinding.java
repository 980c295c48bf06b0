/*
 * Binds SubRechargeActivity's amount field and top-up button from a root view, defaulting to the
 * window's decor view. Button clicks go through a debouncing listener to onViewClicked, which
 * starts the payment step. unbind nulls both fields, removes the listener and throws if called
 * twice.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class SubRechargeActivity_ViewBinding implements Unbinder {
  private SubRechargeActivity target;

  /**
   * Kept so unbind can remove the button's listener after the activity's field has been nulled.
   */
  private View btnExchargeView;

  @UiThread
  public SubRechargeActivity_ViewBinding(SubRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubRechargeActivity_ViewBinding(final SubRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.etExchargeMoney = Utils.findRequiredViewAsType(source, R.id.et_excharge_money, "field 'etExchargeMoney'", EditText.class);
    // Throws with this description if btn_excharge is missing, naming the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_excharge, "field 'btnExcharge' and method 'onViewClicked'");
    target.btnExcharge = Utils.castView(view, R.id.btn_excharge, "field 'btnExcharge'", TextView.class);
    btnExchargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubRechargeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExchargeMoney = null;
    target.btnExcharge = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnExchargeView.setOnClickListener(null);
    btnExchargeView = null;
  }
}
