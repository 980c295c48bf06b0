/*
 * Binds the five PaymentCashActivity views by id and adds no click handlers, because the pay
 * button's listener is set in initData. unbind() clears those fields once and throws on a second
 * call.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.ShapeImageView;

public class PaymentCashActivity_ViewBinding implements Unbinder {
  private PaymentCashActivity target;

  @UiThread
  public PaymentCashActivity_ViewBinding(PaymentCashActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCashActivity_ViewBinding(PaymentCashActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type.
    target.etAuctionMoney = Utils.findRequiredViewAsType(source, R.id.et_auction_money, "field 'etAuctionMoney'", EditText.class);
    target.ivBorkerLogo = Utils.findRequiredViewAsType(source, R.id.iv_borker_logo, "field 'ivBorkerLogo'", ShapeImageView.class);
    target.tvBorkerName = Utils.findRequiredViewAsType(source, R.id.tv_borker_name, "field 'tvBorkerName'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvPledgeMoney = Utils.findRequiredViewAsType(source, R.id.tv_pledge_money, "field 'tvPledgeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCashActivity target = this.target;
    // target becomes null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAuctionMoney = null;
    target.ivBorkerLogo = null;
    target.tvBorkerName = null;
    target.tvPayment = null;
    target.tvPledgeMoney = null;
  }
}
