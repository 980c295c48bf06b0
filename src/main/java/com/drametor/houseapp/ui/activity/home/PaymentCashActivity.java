/*
 * Takes an auction bid for a broker, entered in units of ten thousand, checks it against a floor
 * and a ceiling, and hands it to PayFeesActivity as an auction-deposit payment. initData reads the
 * floor and the broker from the intent, shows the broker, and requests bidding data (code 1001).
 * That reply supplies the deposit amount, and the pay button does nothing until it arrives. When
 * PayFeesActivity returns RESULT_OK, this screen also returns RESULT_OK and closes.
 */
package com.drametor.houseapp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.entity.home.BrokerBidding;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyToast;
import com.drametor.houseapp.widget.ShapeImageView;

import java.math.BigDecimal;

public class PaymentCashActivity extends BaseActivity {

    @BindView(R.id.et_auction_money)
    EditText etAuctionMoney;
    @BindView(R.id.iv_borker_logo)
    ShapeImageView ivBorkerLogo;
    @BindView(R.id.tv_borker_name)
    TextView tvBorkerName;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_pledge_money)
    TextView tvPledgeMoney;
    private int id;

    @Override
    protected int getLayout() {
        return R.layout.activity_payment_cash;
    }

    BrokerBean brokerBean;

    @Override
    public void initView() {
        setTitle("缴纳保证金");
    }

    /**
     * Minimum bid in full units, read from "platform"; the highest accepted bid is twice this
     * value.
     */
    double price;

    @Override
    public void initData() {
        price = getIntent().getDoubleExtra("platform", 0);
        brokerBean = getIntent().getParcelableExtra("extra");
        GlideUtils.loadCircle(this, ivBorkerLogo, brokerBean.getImg());
        tvBorkerName.setText(brokerBean.getReal_name());
        id = getIntent().getIntExtra("id", 0);
        callBack(BrokerHttpCent.oldBeroker(id), 1001);

        tvPayment.setOnClickListener(view -> {
            String s = etAuctionMoney.getText().toString();
            // Rejects empty input, input starting with a dot, and zero or negative amounts before
            // any scaling happens.
            if (TextUtils.isEmpty(s) || s.startsWith(".") || Double.valueOf(s) <= 0) {
                MyToast.show("请输入正确的竞拍金额");
                return;
            }
            // input is in units of ten thousand
            double doubleValue = new BigDecimal(s).multiply(new BigDecimal(10000)).doubleValue();
            // With a floor of 1,000,000: "150" passes, "90" (900,000) fails here, and "250"
            // (2,500,000) fails the ceiling check.
            if (doubleValue < price) {
                MyToast.show("竞拍价不能低于最低价");
                return;
            }
            if (doubleValue > price * 2) {
                MyToast.show("竞拍价不能高于最高价");
                return;
            }
            // Taps do nothing until the bidding reply has supplied the deposit amount.
            if (bidding == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            // The bid goes out as "extra" and the deposit as "contact", and type 2 makes
            // PayFeesActivity show the deposit but send the bid.
            bundle.putDouble("extra", doubleValue);
            bundle.putDouble("contact", bidding.getMargin_price());
            bundle.putInt("type", 2);
            // This 1001 is an activity request code, separate from the network request code 1001
            // handled in onSucess.
            UIUtils.jumpToPage(bundle, this, PayFeesActivity.class, 1001);
        });
    }

    BrokerBidding bidding;

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            bidding = JSONObject.parseObject(result.toString(), BrokerBidding.class);
            tvPledgeMoney.setText(UIUtils.getDoubleString(bidding.getMargin_price()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a successful payment back up the chain, so the caller of this screen also sees
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }
}
