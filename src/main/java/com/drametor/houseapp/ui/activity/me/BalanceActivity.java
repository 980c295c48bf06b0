/*
 * Shows the user's account balance and links to the particulars, recharge and withdraw screens.
 * initData asks for the user record under request code 1001, and onSucess parses the reply into
 * Auth, saves it through AuthManager, keeps its money in balance and redraws the amount. The click
 * handler passes the current balance as the "extra" double to recharge and to withdraw. Withdraw
 * opens only when that balance is above zero.
 */
package com.drametor.houseapp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.Auth;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.MyToast;

public class BalanceActivity
        extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_account_next)
    TextView tvAccountNext;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    MyItemTextView tvRecharge;
    @BindView(R.id.tv_withdraw)
    MyItemTextView tvWithdraw;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;

    /**
     * Stays 0 until the user response arrives, so tapping withdraw before then shows the toast
     * instead of opening the screen.
     */
    private double balance = 0;

    @Override
    public void initView() {
        hideTitle();
        setTitleBarColor(R.color.green);
        UIUtils.initBar(this, llBalance);
        tvLable.setText("账户金额");
        tvLable.setAlpha(0.54f);
    }

    @Override
    public void initData() {
        // The 1001 code here is what onSucess matches to parse the user record.
        callBack(HttpCent.getUser(), 1001);
    }


    @OnClick({R.id.iv_back, R.id.tv_account_next, R.id.tv_recharge, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_account_next:
                UIUtils.jumpToPage(ParticularsActivity.class);
                break;

            case R.id.tv_recharge:
                Intent intent = new Intent(this, RechargeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("extra", balance);
                intent.putExtras(bundle);
                // Request code 1003 is not matched anywhere in this class; onActivityResult only
                // defers to the base class.
                startActivityForResult(intent, 1003);
                break;
            case R.id.tv_withdraw:
                // Zero or negative, including the initial 0 before the user data loads, stops here
                // without starting WithdrawActivity.
                if (balance <= 0) {
                    MyToast.show("暂无可提现金额");
                    return;
                }
                intent = new Intent(this, WithdrawActivity.class);
                bundle = new Bundle();
                bundle.putDouble("extra", balance);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        if (requestCode == 1001) {
            // The reply is stored through AuthManager before balance is updated and the text is
            // redrawn from the new value.
            Auth auth = JSONObject.parseObject(data.toString(), Auth.class);
            AuthManager.save(auth);
            balance = auth.getMoney();
            spanStr();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Formats balance with UIUtils.getMoney and scales characters from index 1 to the end by about
     * 2.13. For a six-character result, characters 1 to 5 are enlarged and character 0 keeps the
     * TextView's own size.
     */
    private void spanStr() {
        String money = UIUtils.getMoney(balance);
        SpannableString sp = new SpannableString(money);

        // enlarge everything after the currency sign
        sp.setSpan(new RelativeSizeSpan(2.1333334f), 1, money.length(), 0);
        tvBalance.setText(sp);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_balance;
    }
}
