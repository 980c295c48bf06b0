/*
 * Form that adds a bank card. On tap it checks the account-holder name, the bank name and the
 * account number in that order. It stops with a toast at the first empty field, and otherwise
 * sends all three under code 1001. On success it returns RESULT_OK with its starting intent and
 * finishes, which is the result BankListActivity reloads its list on.
 */
package com.drametor.houseapp.ui.activity.me;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.widget.MyToast;

public class BindBankActivity
        extends BaseActivity {
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.btn_bind_bank)
    TextView btnBindBank;

    @Override
    public void initView() {
        setTitle("添加银行卡");
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.btn_bind_bank)
    public void onViewClicked() {
        String accountName = etAccountName.getText().toString();
        String bankName = etBankName.getText().toString();
        String bankNo = etBankNo.getText().toString();
        // TextUtils.isEmpty rejects only zero-length text, so a field holding just spaces passes
        // these checks.
        if (TextUtils.isEmpty(accountName)) {
            MyToast.show("开户人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            MyToast.show("开户银行不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            MyToast.show("账号不能为空");
            return;
        }
        callBack(HttpCent.bankAdd(accountName, bankName, bankNo), 1001);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                // The caller gets back the same intent it started this screen with, unchanged.
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_bank;
    }
}
