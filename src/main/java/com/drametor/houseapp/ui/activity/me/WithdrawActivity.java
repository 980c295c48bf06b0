/*
 * Withdrawal-to-bank-card form. initView reads the balance passed as "extra", then asks for the
 * bank list (1001) and the tax rate (1002). The first card becomes the default, and
 * BankListActivity can replace it through an activity result with code 1003. As the amount is
 * typed, a fee of rate × amount is shown, but only once the rate has arrived. The withdraw button
 * re-checks card and amount before posting the request with network code 1003; its success closes
 * the screen with RESULT_OK.
 */
package com.drametor.houseapp.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.BankBean;
import com.drametor.houseapp.entity.me.TaxRate;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyToast;

import java.util.List;

/**
 * description:提现至银行卡
 */
public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.iv_account_icon)
    ImageView ivAccountIcon;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_account_no)
    TextView tvAccountNo;
    @BindView(R.id.select_account)
    RelativeLayout selectAccount;
    @BindView(R.id.et_excharge_money)
    EditText etExchargeMoney;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithdraw;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;

    /**
     * bankBean is null until the bank list returns a card or one is picked, and withdrawal is
     * refused while it is null.
     */
    private BankBean bankBean;
    /**
     * The balance defaults to 0.0 when the intent has no "extra" double.
     */
    private Double balance;
    /**
     * Holds the tax rate as text. It stays null until the 1002 reply sets it, and no fee is shown
     * before then.
     */
    private String value;
    /**
     * Each edit overwrites this with the last computed fee, for example 0.006 × 100 = 0.6.
     */
    private Double serviceCharge = 0.0;

    @Override
    public void initView() {
        setTitle("提现至银行卡");
        balance = getIntent().getDoubleExtra("extra", 0d);
        tvMyBalance.setText(String.format("我的余额 %s", balance));
        // Both requests go out together. Their replies are told apart by code in onSucess, so the
        // order of arrival does not matter.
        callBack(HttpCent.bankList(), 1001);
        callBack(HttpCent.getTaxRate(), 1002);
        etExchargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    // The 0.37 alpha only dims the button. It still takes clicks, which is why
                    // onViewClicked checks the amount again.
                    btnWithdraw.setAlpha(0.37f);
                    tvServiceCharge.setVisibility(View.GONE);
                } else {
                    // A leading "." becomes "0." with the cursor after it. setText runs this
                    // watcher again, and that inner pass computes the fee, e.g. rate 0.01 with
                    // "0." gives 0.0. This outer pass still holds "." and must not parse it.
                    if (s.toString().startsWith(".")) {
                        etExchargeMoney.setText("0.");
                        etExchargeMoney.setSelection(2);
                        tvServiceCharge.setVisibility(View.GONE);
                        return;
                    }
                    // Any text that does not start with "." makes the button fully opaque.
                    btnWithdraw.setAlpha(1f);
                    if (!TextUtils.isEmpty(value)) {
                        tvServiceCharge.setVisibility(View.VISIBLE);
                        // With value "0.01" and input "250", this gives 2.5. A rate that arrives
                        // after typing takes effect only on the next edit.
                        serviceCharge = Double.valueOf(value) * Double.valueOf(s.toString());
                        tvServiceCharge.setText(String.format("服务费：%s", UIUtils.getMoneys(Double.valueOf(value) * Double.valueOf(s.toString()))));
                    }
                }
            }
        });
    }

    @OnClick({R.id.select_account, R.id.tv_all_withdraw, R.id.btn_withdraw})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.select_account: {
                Intent intent = new Intent(this, BankListActivity.class);
                // 1003 here is an activity-result code, handled in onActivityResult. It is a
                // separate channel from network code 1003 in onSucess.
                startActivityForResult(intent, 1003);
                break;
            }
            case R.id.tv_all_withdraw: {
                // Setting the text runs the watcher, so the fee for the full balance is shown too.
                // A balance of 100.0 appears as "100.0".
                etExchargeMoney.setText(balance + "");
                break;
            }
            case R.id.btn_withdraw: {
                if (bankBean == null) {
                    MyToast.show("请先添加银行卡");
                    return;
                }
                String s = etExchargeMoney.getText().toString();
                // "0." passes the prefix test but parses to 0.0, so the "<= 0" check rejects it.
                // The amount is sent as the typed string, not the parsed double.
                if (TextUtils.isEmpty(s) || s.startsWith(".") || Double.valueOf(s) <= 0) {
                    MyToast.show("请输入提现金额");
                    return;
                }
                callBack(HttpCent.withdraw(bankBean.getId(), s), 1003);
                break;

            }
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001: {
                // Only the first card of the list is used as the default. An empty or null list
                // leaves bankBean as it was.
                List<BankBean> bankList = JSONObject.parseArray(result.toString(), BankBean.class);
                if (bankList != null && bankList.size() != 0) {
                    bankBean = bankList.get(0);
                    tvAccountType.setText(bankBean.getBank_name());
                    String bank_card = bankBean.getBank_card();
                    // Cards of eight or more characters show the first four and last four digits,
                    // for example "6222021234567890" becomes "6222 **** **** 7890". Shorter
                    // numbers are shown in full.
                    tvAccountNo.setText(bank_card.length() >= 8 ? bank_card.substring(0, 4) + " **** **** " + bank_card.substring(bank_card.length() - 4, bank_card.length()) : bank_card);
                }
                break;
            }
            case 1002:{
                // A null parse leaves value null, so no fee is ever shown.
                TaxRate taxRate = JSONObject.parseObject(result.toString(), TaxRate.class);
                if(taxRate != null){
                    value = taxRate.getValue();
                }
                break;
            }
            case 1003: {
                MyToast.show("提现申请提交成功");
                // The same intent that started this screen is returned with RESULT_OK.
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and code 1003 are needed, so cancelling the bank picker keeps the current
        // card.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            bankBean = data.getParcelableExtra("extra");
            if (bankBean != null) {
                tvAccountType.setText(bankBean.getBank_name());
                String bank_card = bankBean.getBank_card();
                // This is the same masking as the bank-list reply, so a picked card looks like the
                // default one.
                tvAccountNo.setText(bank_card.length() >= 8 ? bank_card.substring(0, 4) + " **** **** " + bank_card.substring(bank_card.length() - 4, bank_card.length()) : bank_card);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData() {

    }
}
