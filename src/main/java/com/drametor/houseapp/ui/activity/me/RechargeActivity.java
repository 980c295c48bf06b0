/*
 * Shows the balance passed in by the caller and takes a top-up amount. The button is dimmed while
 * the field is empty, and the amount is checked when the button is clicked.
 */
package com.drametor.houseapp.ui.activity.me;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyToast;

/**
 * <p>描述：充值</p>
 */
public class RechargeActivity extends BaseActivity {
    @BindView(R.id.et_excharge_money)
    EditText etExchargeMoney;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.btn_excharge)
    TextView btnExcharge;
    private double balance;

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        setTitle("充值");
        // The caller puts the balance under "extra"; without it, the balance shows as 0.
        balance = getIntent().getDoubleExtra("extra", 0);
        tvMyBalance.setText(String.format("我的余额 %s", UIUtils.getMoneys(balance)));
        etExchargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the alpha changes: the button stays clickable while dimmed, and excharge
                // rejects empty input on its own.
                if (TextUtils.isEmpty(s)) {
                    btnExcharge.setAlpha(0.37f);
                } else {
                    // A leading dot becomes "0." with the cursor after it. setText fires this
                    // watcher again, but "0." does not start with a dot, so the watcher runs only
                    // once more.
                    if (s.toString().startsWith(".")) {
                        etExchargeMoney.setText("0.");
                        etExchargeMoney.setSelection(2);
                    }
                    btnExcharge.setAlpha(1.0f);
                }
            }
        });
    }

    @Override
    public void initData() {
    }


    @OnClick(R.id.btn_excharge)
    public void onViewClicked() {
        excharge();
    }


    private void excharge() {
        String money = etExchargeMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            MyToast.show("请输入充值金额");
            return;
        }
        // Rejects zero and negative amounts; "0." from the watcher parses as 0.0 and is rejected
        // here.
        if (Double.valueOf(money) <= 0) {
            MyToast.show("请输入充值金额");
            return;
        }
    }
}
