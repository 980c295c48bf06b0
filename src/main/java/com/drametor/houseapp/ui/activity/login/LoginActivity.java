/*
 * Drives one screen through five modes, each of which shows or hides the phone, code and password
 * inputs and changes the title and action label. A single click handler checks the visible inputs
 * and sends the request that belongs to the current mode. The replies come back in onSucess by
 * request code: 1001 starts the code countdown, 1002 saves the login, 1003 returns to password
 * login, and 1004 closes the screen. A WeChat or QQ authorization stores the account and opens the
 * register form, whose 1002 request then carries that account.
 */
package com.drametor.houseapp.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.Auth;
import com.drametor.houseapp.event.LoginEvent;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.widget.MyToast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Log in with a password or an SMS code, register, reset a forgotten password, and set a password
 * after a code login that left the account without one. A WeChat or QQ account signs up by binding a phone.
 */
public class LoginActivity extends BaseActivity {

    /**
     * The values are indexes into the titles and actions arrays in showMode, so their order must
     * match those arrays.
     */
    private static final int MODE_PASSWORD = 0;
    private static final int MODE_CODE = 1;
    private static final int MODE_REGISTER = 2;
    private static final int MODE_FORGET = 3;
    private static final int MODE_SET_PASSWORD = 4;

    private EditText etPhone;
    private LinearLayout llCode;
    private EditText etCode;
    private TextView tvGetCode;
    private EditText etPassword;
    private TextView tvLogin;
    private TextView tvMode;
    private TextView tvRegister;
    private TextView tvForget;
    private TextView tvWechat;
    private TextView tvQq;

    /**
     * Read by the click handler to decide which fields are required and which request is sent.
     */
    private int mode = MODE_PASSWORD;
    /** The WeChat or QQ account that the register form binds, or null. */
    private Map<String, String> account;
    /**
     * "qq" or "wx"; it is sent only when account is set.
     */
    private String accountType;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        etPhone = findViewById(R.id.et_phone);
        llCode = findViewById(R.id.ll_code);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        etPassword = findViewById(R.id.et_password);
        tvLogin = findViewById(R.id.tv_login);
        tvMode = findViewById(R.id.tv_mode);
        tvRegister = findViewById(R.id.tv_register);
        tvForget = findViewById(R.id.tv_forget);
        tvWechat = findViewById(R.id.tv_wechat);
        tvQq = findViewById(R.id.tv_qq);
        // All seven clickable views share onViewClicked, which tells them apart by view id.
        for (View view : new View[]{tvGetCode, tvLogin, tvMode, tvRegister, tvForget, tvWechat, tvQq}) {
            view.setOnClickListener(this::onViewClicked);
        }
        showMode(MODE_PASSWORD);
    }

    @Override
    public void initData() {
    }

    private void showMode(int mode) {
        this.mode = mode;
        // The labels are picked by mode index; for example, mode 3 gives the title "忘记密码" and the
        // button "确认".
        String[] titles = {"密码登录", "验证码登录", "注册", "忘记密码", "设置密码"};
        String[] actions = {"登录", "登录", "注册", "确认", "确认"};
        setTitle(titles[mode]);
        tvLogin.setText(actions[mode]);
        // In code mode the phone and code row show and the password hides. Set-password mode shows
        // only the password input.
        etPhone.setVisibility(mode == MODE_SET_PASSWORD ? View.GONE : View.VISIBLE);
        llCode.setVisibility(mode == MODE_PASSWORD || mode == MODE_SET_PASSWORD ? View.GONE : View.VISIBLE);
        etPassword.setVisibility(mode == MODE_CODE ? View.GONE : View.VISIBLE);
        etPassword.setHint(mode == MODE_FORGET || mode == MODE_SET_PASSWORD ? "请输入新密码" : "请输入密码");
        tvMode.setText(mode == MODE_PASSWORD ? "验证码登录" : "密码登录");
        // Set-password mode hides all links, so after a login without a password the only way on
        // is to set one.
        int links = mode == MODE_SET_PASSWORD ? View.GONE : View.VISIBLE;
        tvMode.setVisibility(links);
        tvRegister.setVisibility(links);
        tvForget.setVisibility(links);
        tvWechat.setVisibility(links);
        tvQq.setVisibility(links);
    }

    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The platform's user data is kept for the register request that follows.
            account = data;
            accountType = platform == SHARE_MEDIA.QQ ? "qq" : "wx";
            showMode(MODE_REGISTER);
            // Set after showMode, which would otherwise put back the plain register title.
            setTitle("绑定手机号");
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            MyToast.show("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            MyToast.show("授权取消");
        }
    };

    private void onViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("请输入手机号");
                    return;
                }
                callBack(HttpCent.code(phone), 1001);
                break;
            case R.id.tv_mode:
                showMode(mode == MODE_PASSWORD ? MODE_CODE : MODE_PASSWORD);
                break;
            case R.id.tv_register:
                // Cleared so that a register started from the link never binds a previously
                // authorized account.
                account = null;
                showMode(MODE_REGISTER);
                break;
            case R.id.tv_forget:
                showMode(MODE_FORGET);
                break;
            case R.id.tv_wechat:
            case R.id.tv_qq:
                // The view is compared with tvQq because the two cases share this branch.
                UMShareAPI.get(this).getPlatformInfo(this, view == tvQq ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.tv_login:
                // Checks run in order and stop at the first gap: the phone everywhere except
                // set-password, the code in code, register and forget modes, and the password
                // everywhere except code mode.
                if (mode != MODE_SET_PASSWORD && TextUtils.isEmpty(phone)) {
                    MyToast.show("请输入手机号");
                    return;
                }
                if (mode != MODE_PASSWORD && mode != MODE_SET_PASSWORD && TextUtils.isEmpty(code)) {
                    MyToast.show("请输入验证码");
                    return;
                }
                if (mode != MODE_CODE && TextUtils.isEmpty(password)) {
                    MyToast.show("请输入密码");
                    return;
                }
                // Code login uses the same login call, with the code in place of the password and
                // the third argument set to true.
                if (mode == MODE_PASSWORD) callBack(HttpCent.login(phone, password, false), 1002);
                else if (mode == MODE_CODE) callBack(HttpCent.login(phone, code, true), 1002);
                else if (mode == MODE_REGISTER && account == null) callBack(HttpCent.register(phone, code, password), 1002);
                else if (mode == MODE_REGISTER) callBack(HttpCent.register(phone, code, password, account.get("uid"),
                            accountType, account.get("name"), account.get("iconurl")), 1002);
                else if (mode == MODE_FORGET) callBack(HttpCent.forget(phone, code, password), 1003);
                else callBack(HttpCent.setPassword(password), 1004);
                break;
        }
    }

    @Override
    public void onSucess(Object data, int method) {
        super.onSucess(data, method);
        switch (method) {
            case 1001:
                // Runs only after the server accepts the code request, and is handed the get-code
                // button.
                timeDown(tvGetCode);
                break;
            case 1002:
                // Login and register both reply under 1002 with the same Auth, which is saved and
                // announced.
                Auth auth = JSONObject.parseObject(data.toString(), Auth.class);
                AuthManager.save(auth);
                EventBus.getDefault().post(new LoginEvent());
                // An account without a password stays open in set-password mode, with the password
                // input cleared.
                if (TextUtils.isEmpty(auth.getPassword())) {
                    etPassword.setText("");
                    showMode(MODE_SET_PASSWORD);
                } else {
                    finish();
                }
                break;
            case 1003:
                // After a reset the phone stays filled in and only the code and password are
                // cleared for the password login.
                etCode.setText("");
                etPassword.setText("");
                showMode(MODE_PASSWORD);
                break;
            case 1004:
                finish();
                break;
        }
    }
}
