/*
 * Shows an amount to pay, lets the user choose balance, Alipay or WeChat, then places an order on
 * the server and completes it through the chosen channel. initView reads the intent extras and
 * sends a user request (code 1001); its reply fills in the balance label. The confirm button sends
 * an order request (code 1002); for Alipay or WeChat its reply goes to PayUtils, and for balance
 * the reply alone counts as done. The type extra selects the auction-deposit flow (2), a flow that
 * sends the price (3), or a default flow that uses the parcelled entity's type. A successful
 * payment returns RESULT_OK with the launching intent and posts a PayFeesEvent.
 */
package com.drametor.houseapp.ui.activity.home;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.TenementEntity;
import com.drametor.houseapp.entity.me.Auth;
import com.drametor.houseapp.event.PayFeesEvent;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.network.PropertyHttpCent;
import com.drametor.houseapp.pay.PayCallBack;
import com.drametor.houseapp.pay.PayUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyItemTextView;

import org.greenrobot.eventbus.EventBus;

public class PayFeesActivity extends BaseActivity {
    @BindView(R.id.tv_pay_money)
    MyItemTextView tvPayMoney;
    @BindView(R.id.cb_ye)
    RadioButton cbYe;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.tv_sure_pay)
    TextView tvSurePay;
    /**
     * Stays "balance" until the radio group reports a change, so confirming without touching the
     * group pays from balance.
     */
    private String payType = "balance";
    private int id;
    /**
     * price, read from "extra", is the amount sent to the server in types 2 and 3; showPrice is
     * only displayed, and only in type 2.
     */
    private double price, showPrice;
    private TenementEntity entity;
    // 2: auction deposit
    private int type = 1;

    @Override
    protected int getLayout() {
        return R.layout.activty_pay_fees;
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 1);
        // In type 2 the shown amount ("contact") differs from the sent amount ("extra"): a
        // 1,500,000 bid is sent while the deposit is what appears on screen.
        price = getIntent().getDoubleExtra("extra", 0);
        if (type == 2) {
            setTitle("保证金交付");
            showPrice = getIntent().getDoubleExtra("contact", 0);
            tvPayMoney.setMsg(UIUtils.getMoney(showPrice));
        } else {
            // Every type except 2 needs a "poiname" parcelable, because both the title here and
            // the default order call read from entity.
            entity = getIntent().getParcelableExtra("poiname");
            setTitle(entity.getName());
            tvPayMoney.setMsg(UIUtils.getMoney(price));
        }
        // Maps whichever radio button is checked to the payment channel string the order request
        // sends.
        rgPay.setOnCheckedChangeListener((group, i) -> {
            if (group.getCheckedRadioButtonId() == cbYe.getId()) {
                payType = "balance";
            } else if (group.getCheckedRadioButtonId() == rbAlipay.getId()) {
                payType = "alipay";
            } else if (group.getCheckedRadioButtonId() == rbWx.getId()) {
                payType = "wxpay";
            }
        });
        // Runs on every open, so the balance label shows the user's current money before any
        // payment.
        callBack(HttpCent.getUser(), 1001);
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.tv_sure_pay)
    public void onViewClicked() {
        if (type == 2) {
            callBack(BrokerHttpCent.auction(id, price, payType), 1002);
        } else if (type == 3) {
            // Type 3 sends the screen type and the price as text, e.g. 1200.5 becomes "1200.5";
            // the default branch sends the entity's type and an empty amount.
            callBack(PropertyHttpCent.create(id, type, payType, price + ""), 1002);
        } else {
            callBack(PropertyHttpCent.create(id, entity.getType(), payType, ""), 1002);
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            // The user reply only drives the balance label.
            Auth auth = JSONObject.parseObject(result.toString(), Auth.class);
            cbYe.setText(String.format("使用 余额 %s元支付", UIUtils.getMoneys(auth.getMoney())));
        } else if(requestCode == 1002){
            if (payType == "alipay") {
                PayUtils.doAliPay(this, result.toString(), new PayCallBack() {
                    @Override
                    public void call() {
                        payResult(true);
                    }

                    @Override
                    public void fail() {
                        payResult(false);
                    }
                 });
            } else if (payType == "wxpay") {
                PayUtils.doWXPay(this, JSONObject.toJSONString(result.toString()), new PayCallBack() {
                    @Override
                    public void call() {
                        payResult(true);
                    }

                    @Override
                    public void fail() {
                        payResult(false);
                    }
                 });
            } else if (payType == "balance") {
                // Balance payment needs no SDK step, so a successful order reply is treated as
                // paid.
                payResult(true);
            }
        }
    }

    /**
     * A failed payment does nothing, so the screen stays open and the user can try again; on
     * success the result is set before finish so the caller receives RESULT_OK.
     */
    private void payResult(boolean success) {
        if (success) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
            EventBus.getDefault().post(new PayFeesEvent());
        }
    }
}
