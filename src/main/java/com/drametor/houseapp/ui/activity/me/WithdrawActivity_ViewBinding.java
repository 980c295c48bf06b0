/*
 * Binds WithdrawActivity's nine view fields by id and sends taps on the account row, the
 * withdraw-all text and the withdraw button to its single onViewClicked method. Each of those
 * three clickable views is also kept in a field here. unbind nulls all nine activity fields first,
 * then takes each stored view's listener off and drops it. Every lookup must find its view with
 * the declared type, or construction stops with an error naming the field. Once unbound, the
 * activity's fields are null and its clickable views hold no listener.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * The three clickable views are kept here, not read back from the activity, because unbind nulls
   * the activity's fields before removing the listeners.
   */
  private View selectAccountView;

  private View tvAllWithdrawView;

  private View btnWithdrawView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The decor view is used as the search root, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.ivAccountIcon = Utils.findRequiredViewAsType(source, R.id.iv_account_icon, "field 'ivAccountIcon'", ImageView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tvAccountNo'", TextView.class);
    // One required lookup feeds both the field and the click wiring. Its error text names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.select_account, "field 'selectAccount' and method 'onViewClicked'");
    target.selectAccount = Utils.castView(view, R.id.select_account, "field 'selectAccount'", RelativeLayout.class);
    selectAccountView = view;
    // The debouncing listener ignores further clicks until its re-enable post runs on the main
    // thread. A double tap therefore opens one bank picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExchargeMoney = Utils.findRequiredViewAsType(source, R.id.et_excharge_money, "field 'etExchargeMoney'", EditText.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    // Tapping withdraw-all goes to the same onViewClicked, which tells the three views apart by
    // id.
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onViewClicked'");
    target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
    tvAllWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Debouncing here stops a fast double tap on the button from posting two withdrawal requests
    // in the same window.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service-charge view is plain output, so it is found and cast without a listener.
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccountIcon = null;
    target.tvAccountType = null;
    target.tvAccountNo = null;
    target.selectAccount = null;
    target.etExchargeMoney = null;
    target.tvMyBalance = null;
    target.tvAllWithdraw = null;
    target.btnWithdraw = null;
    target.tvServiceCharge = null;

    // Clearing each listener removes the view's link to the anonymous listener, which holds the
    // activity.
    selectAccountView.setOnClickListener(null);
    selectAccountView = null;
    tvAllWithdrawView.setOnClickListener(null);
    tvAllWithdrawView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
