/*
 * Password-change form: it checks the three inputs locally, then sends old and new passwords
 * through HttpCent with request code 1001. The screen closes once that code's success callback
 * arrives. Success and error delivery go through BaseActivity's callBack and onSucess.
 */
package com.drametor.houseapp.ui.activity.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.widget.MyToast;

/**
 * description:修改密码
 */
public class UpdatePasswordActivity extends BaseActivity {
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_sure_password)
    EditText etSurePassword;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_sure_update)
    TextView tvSureUpdate;

    @Override
    public void initView() {
        setTitle("修改密码");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_password;
    }

    @Override
    public void initData() {

    }

    @Override
    @OnClick({R.id.tv_sure_update})
    public void onClick(View v) {
        // The id check keeps other views out, even though only tv_sure_update is wired to this
        // method.
        if (v.getId() == R.id.tv_sure_update) {
            String oldPwd = etOldPassword.getText().toString();
            String newPwd = etNewPassword.getText().toString();
            String surePwd = etSurePassword.getText().toString();
            // Only emptiness is tested. A password of spaces passes.
            if (TextUtils.isEmpty(oldPwd)) {
                MyToast.show("请输入旧密码");
                return;
            }
            if (TextUtils.isEmpty(newPwd)) {
                MyToast.show("请输入新密码");
                return;
            }
            // The confirmation must equal the new password exactly. For example, "abc" against
            // "abc " is rejected.
            if (!surePwd.equals(newPwd)) {
                MyToast.show("两次输入密码不一致");
                return;
            }
            // Code 1001 ties this request to the finish in onSucess.
            callBack(HttpCent.changePassword(oldPwd, newPwd), 1001);
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result,requestCode);
        // Other request codes fall through to the base handling only.
        if(requestCode == 1001){
            finish();
        }
    }
}
