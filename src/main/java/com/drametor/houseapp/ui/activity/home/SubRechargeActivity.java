/*
 * Collects a top-up amount and hands it to PayFeesActivity under request code 1001. Along with the
 * amount it passes the "id" and "poiname" values from the launching intent and a fixed type of 3.
 * A text watcher dims the button while the field is empty and turns a leading dot into "0.". When
 * payment returns RESULT_OK for code 1001, this screen returns RESULT_OK to its own caller with
 * its original intent and finishes.
 */
package com.drametor.houseapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.TenementEntity;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyToast;

public class SubRechargeActivity extends BaseActivity {


    @BindView(R.id.et_excharge_money)
    EditText etExchargeMoney;
    @BindView(R.id.btn_excharge)
    TextView btnExcharge;
    /**
     * From the "id" extra, 0 when absent, forwarded unchanged to the payment screen.
     */
    private int id;
    private TenementEntity entity;

    @Override
    protected int getLayout() {
        return R.layout.activity_sub_recharge;
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", 0);
        entity = getIntent().getParcelableExtra("poiname");
        setTitle(getIntent().getStringExtra("type"));
        etExchargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    // Dimming only changes alpha, and the button stays clickable, so excharge
                    // validates the amount again.
                    btnExcharge.setAlpha(0.37f);
                } else {
                    String s = editable.toString();
                    // Any text starting with "." is replaced by exactly "0." with the cursor after
                    // position 2. The setText call re-runs this watcher, but "0." does not start
                    // with ".", so it does not loop.
                    if (s.startsWith(".")) {
                        etExchargeMoney.setText("0.");
                        etExchargeMoney.setSelection(2);
                    }
                    btnExcharge.setAlpha(1f);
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
        // The amount must be non-empty and parse to a value above 0. For example, "0" or "0.0"
        // shows the prompt and no payment screen opens.
        if (TextUtils.isEmpty(money) || Double.valueOf(money) <= 0) {
            MyToast.show("请输入充值金额");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putDouble("extra", Double.valueOf(money));
        bundle.putParcelable("poiname", entity);
        bundle.putInt("id", id);
        bundle.putInt("type", 3);
        UIUtils.jumpToPage(bundle, this, PayFeesActivity.class, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and request code must match, so a cancelled payment leaves this
        // screen open.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }
}
