/*
 * Drives the account screens end to end against the server: password and code login, registration,
 * binding a third-party login to a phone, password reset, setting a first password, changing it
 * from settings, and logging out. The code button's countdown runs on RxJava's computation
 * scheduler, which each test swaps for a TestScheduler, so the test moves time forward itself.
 * Helpers type a phone and read back the code the server issued, submit and wait for error toasts,
 * and prove a password works by logging in on a fresh login screen.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drametor.houseapp.entity.me.Auth;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;
import com.drametor.houseapp.ui.activity.me.SettingActivity;
import com.drametor.houseapp.ui.activity.me.UpdatePasswordActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class AccountTest extends MeTabCase {

    /** The clock of the code button's countdown. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void countdownClock() {
        // From here on, every request for the computation scheduler returns this clock, so delayed
        // and periodic work on it fires only when the test calls triggerActions or advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetClock() {
        // Restores the real schedulers so later tests do not share this clock.
        RxJavaPlugins.reset();
    }

    private String title(LoginActivity login) {
        return text(login, R.id.tv_title);
    }

    private void checkToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Asks for a code for the phone, lets the countdown run out and types the code the server printed. */
    private void typeCode(LoginActivity login, String phone) {
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_code);
        // The button turns disabled only once the code request has gone through, so this wait also
        // means the server has issued a code.
        await(() -> !login.findViewById(R.id.tv_get_code).isEnabled());
        // Running the full 60 seconds re-enables the button, so a second call in the same test can
        // request a code again.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        // lastCode reads the code the server stored for this phone.
        type(login, R.id.et_code, server.lastCode(phone));
    }

    private void submit(LoginActivity login, String failure) {
        // The screen must stay open after the failure toast, so the same form can be corrected and
        // sent again.
        click(login, R.id.tv_login);
        awaitToast(failure);
        assertFalse(login.isFinishing());
    }

    /** The server now takes this password: a password login on a new login screen succeeds. */
    private void passwordWorks(String phone, String password) {
        // A new login screen starts in password mode, independent of whatever mode the test's own
        // screen is in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        // The screen finishes only on a successful login.
        await(login::isFinishing);
    }

    @Test
    public void codeLoginCountsDownAndTheMeTabShowsTheUser() {
        LoginActivity login = loginFromMeTab();
        // tv_mode toggles between password and code login; code mode hides the password field.
        click(login, R.id.tv_mode);
        assertEquals("验证码登录", title(login));
        assertEquals(View.GONE, login.findViewById(R.id.et_password).getVisibility());
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_get_code);
        await(() -> !login.findViewById(R.id.tv_get_code).isEnabled());
        // triggerActions runs only what is due at the clock's current time, the first tick, which
        // shows 60.
        clock.triggerActions();
        idle();
        assertEquals("验证(60)", text(login, R.id.tv_get_code));
        // Starting from 60 at time zero, 59 more simulated seconds end the countdown, so the
        // button shows the resend label and is enabled again.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        idle();
        assertEquals("重发", text(login, R.id.tv_get_code));
        assertTrue(login.findViewById(R.id.tv_get_code).isEnabled());
        type(login, R.id.et_code, server.lastCode("13800000001"));
        click(login, R.id.tv_login);
        await(login::isFinishing);
        assertEquals("张三", AuthManager.getAuth().getName());
        // Resuming the main screen makes the me tab reload and show the logged-in user.
        main.resume();
        await(() -> text(main.get(), R.id.tv_nick).equals("张三"));
        // The phone appears masked, keeping its first three and last two digits.
        assertEquals("138***01", text(main.get(), R.id.tv_user_info));
    }

    @Test
    public void passwordAndCodeLoginChecks() {
        LoginActivity login = loginFromMeTab();
        // The checks run in this order: empty phone, empty password, then the server's answers for
        // a wrong password and for an unregistered phone.
        click(login, R.id.tv_login);
        checkToast("请输入手机号");
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.tv_login);
        checkToast("请输入密码");
        type(login, R.id.et_password, "654321");
        submit(login, "账号或密码错误");
        type(login, R.id.et_phone, "13900000000");
        submit(login, "该手机号未注册");
        // The WeChat user has no password yet.
        type(login, R.id.et_phone, "13800000005");
        type(login, R.id.et_password, "123456");
        submit(login, "账号或密码错误");

        click(login, R.id.tv_mode);
        // Clearing the phone shows that requesting a code also needs a phone.
        type(login, R.id.et_phone, "");
        click(login, R.id.tv_get_code);
        checkToast("请输入手机号");
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.tv_login);
        checkToast("请输入验证码");
        typeCode(login, "13800000002");
        // Types whichever of two codes differs from the one issued, so the mismatch is certain.
        type(login, R.id.et_code, "000000".equals(server.lastCode("13800000002")) ? "111111" : "000000");
        submit(login, "验证码错误");

        // Switching back to password mode keeps the phone that was typed in code mode.
        click(login, R.id.tv_mode);
        assertEquals("密码登录", title(login));
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        await(login::isFinishing);
        Auth auth = AuthManager.getAuth();
        assertEquals("李明", auth.getName());
        // The stored password is set but is not the plain text that was typed.
        assertFalse(auth.getPassword().isEmpty());
        assertFalse(auth.getPassword().contains("123456"));
    }

    @Test
    public void registerWithACode() {
        LoginActivity login = loginFromMeTab();
        click(login, R.id.tv_register);
        assertEquals("注册", title(login));
        typeCode(login, "13800000001");
        type(login, R.id.et_password, "abc123");
        // The code is valid but the phone already has an account, so registration is refused.
        submit(login, "该手机号已注册");
        // A new phone fails the code check, because the typed code was issued to the previous
        // phone.
        type(login, R.id.et_phone, "13900000009");
        submit(login, "验证码错误");
        typeCode(login, "13900000009");
        // The password is checked only after the phone and code pass.
        type(login, R.id.et_password, "");
        click(login, R.id.tv_login);
        checkToast("请输入密码");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.tv_login);
        await(login::isFinishing);
        assertEquals("13900000009", AuthManager.getAuth().getPhone());
        // The new account can log in with the password chosen at registration.
        passwordWorks("13900000009", "abc123");
    }

    @Test
    public void bindAWeChatAccountToANewPhone() {
        LoginActivity login = loginFromMeTab();
        click(login, R.id.tv_wechat);
        // No test account is set, so the authorization fails.
        awaitToast("授权失败");
        Map<String, String> account = new HashMap<>();
        account.put("uid", "wx-uid-7");
        account.put("name", "微信用户");
        account.put("iconurl", "");
        // With a test account in place, authorization succeeds and the screen switches to binding
        // a phone.
        UMShareAPI.setTestAccount(account);
        try {
            click(login, R.id.tv_wechat);
            await(() -> title(login).equals("绑定手机号"));
        } finally {
            // Cleared in finally, so later clicks and tests see no account even if the wait fails.
            UMShareAPI.setTestAccount(null);
        }
        typeCode(login, "13900000007");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.tv_login);
        await(login::isFinishing);
        Auth auth = AuthManager.getAuth();
        // The binding stores the third-party uid as wxtoken and takes the user's name from that
        // account.
        assertEquals("wx-uid-7", auth.getWxtoken());
        assertEquals("微信用户", auth.getName());
    }

    @Test
    public void resetAForgottenPassword() {
        LoginActivity login = loginFromMeTab();
        click(login, R.id.tv_forget);
        assertEquals("忘记密码", title(login));
        typeCode(login, "13900000000");
        type(login, R.id.et_password, "654321");
        // The reset is refused for a phone without an account.
        submit(login, "该手机号未注册");
        typeCode(login, "13800000003");
        type(login, R.id.et_password, "654321");
        click(login, R.id.tv_login);
        // After a reset the screen stays open, switches to password mode and clears the password,
        // ready for a login with the new password.
        awaitToast("密码已重置");
        assertEquals("密码登录", title(login));
        assertEquals("", text(login, R.id.et_password));
        type(login, R.id.et_password, "654321");
        click(login, R.id.tv_login);
        await(login::isFinishing);
        assertEquals("王芳", AuthManager.getAuth().getName());
    }

    @Test
    public void codeLoginWithoutAPasswordSetsOne() {
        LoginActivity login = loginFromMeTab();
        click(login, R.id.tv_mode);
        // This seeded user has no password yet.
        typeCode(login, "13800000005");
        click(login, R.id.tv_login);
        // Instead of closing, the screen turns into set-password mode with the phone and code rows
        // hidden.
        await(() -> title(login).equals("设置密码"));
        assertFalse(login.isFinishing());
        assertEquals(View.GONE, login.findViewById(R.id.et_phone).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_code).getVisibility());
        click(login, R.id.tv_login);
        checkToast("请输入密码");
        type(login, R.id.et_password, "wx8888");
        click(login, R.id.tv_login);
        await(login::isFinishing);
        passwordWorks("13800000005", "wx8888");
    }

    @Test
    public void changePasswordFromSettings() {
        MainActivity main = startLoggedIn("13800000001");
        click(main, R.id.iv_setting);
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.tv_update_password);
        UpdatePasswordActivity update = next(UpdatePasswordActivity.class);
        // The checks run in this order: old password, new password, matching confirmation; then
        // the server rejects a wrong old password and the screen stays open.
        click(update, R.id.tv_sure_update);
        checkToast("请输入旧密码");
        type(update, R.id.et_old_password, "111111");
        click(update, R.id.tv_sure_update);
        checkToast("请输入新密码");
        type(update, R.id.et_new_password, "abc123");
        type(update, R.id.et_sure_password, "abc12");
        click(update, R.id.tv_sure_update);
        checkToast("两次输入密码不一致");
        type(update, R.id.et_sure_password, "abc123");
        click(update, R.id.tv_sure_update);
        awaitToast("原密码错误");
        assertFalse(update.isFinishing());
        type(update, R.id.et_old_password, "123456");
        click(update, R.id.tv_sure_update);
        await(update::isFinishing);
        // The new password works on a fresh login screen.
        passwordWorks("13800000001", "abc123");
    }

    @Test
    public void logOutFromSettings() {
        MainActivity main = startLoggedIn("13800000002");
        click(main, R.id.iv_setting);
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.btn_login_out);
        // The dialog's right button confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        idle();
        assertFalse(AuthManager.isLogin());
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
        // Logging out closes both screens and starts the main screen again, which next checks.
        next(MainActivity.class);
        // The logout also writes a logout entry under that log tag.
        assertTrue(ShadowLog.getLogsForTag("RongIM").stream().anyMatch(log -> log.msg.equals("logout")));
    }
}
