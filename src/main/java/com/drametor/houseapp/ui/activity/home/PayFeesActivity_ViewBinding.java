/*
 * Binds the six PayFeesActivity views by id and sends taps on the confirm button to
 * onViewClicked(), which takes no view argument. The constructor's root is either the window's
 * decor view or a view the caller passes in. unbind() clears the activity's fields and removes the
 * button's listener, and it throws if called twice.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.MyItemTextView;

public class PayFeesActivity_ViewBinding implements Unbinder {
  private PayFeesActivity target;

  /**
   * Keeps the confirm button so unbind can still remove its listener after the activity's field
   * has been cleared.
   */
  private View view7f0a02fa;

  @UiThread
  public PayFeesActivity_ViewBinding(PayFeesActivity target) {
    // Needs the content view already set, because every lookup under the decor view is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFeesActivity_ViewBinding(final PayFeesActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", MyItemTextView.class);
    target.cbYe = Utils.findRequiredViewAsType(source, R.id.cb_ye, "field 'cbYe'", RadioButton.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_pay, "field 'tvSurePay' and method 'onViewClicked'");
    target.tvSurePay = Utils.castView(view, R.id.tv_sure_pay, "field 'tvSurePay'", TextView.class);
    view7f0a02fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, since only one view is wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFeesActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.cbYe = null;
    target.rbAlipay = null;
    target.rbWx = null;
    target.rgPay = null;
    target.tvSurePay = null;

    view7f0a02fa.setOnClickListener(null);
    view7f0a02fa = null;
  }
}
