/*
 * Settings screen with a cache-size readout, a link to the password screen and a logout confirmed
 * by dialog. initView reads and wires the bound view fields, so the binding must have filled them
 * first. Logout closes every activity, then starts MainActivity afresh, then ends the IM session.
 */
package com.drametor.houseapp.ui.activity.me;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.houseapp.App;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.event.ExitEvent;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.utils.CacheUtil;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;

/**
 * description:设置页面
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.sw_alert)
    SwitchCompat swAlert;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;

    @Override
    public void initView() {
        setTitle("设置");
        swAlert.setTrackResource(R.drawable.switch_shape);
        // The size is read once, when the view is set up. Nothing in this class refreshes it
        // later.
        tvCache.setText(CacheUtil.getInstance()
                                 .getCacheSize(App.getApp().getApplicationContext()));
        swAlert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed tells a user's tap apart from a programmatic setChecked call. Changes that
            // were not made by touch return here.
            if (!buttonView.isPressed()) {
                return;
            }
        });
        findViewById(R.id.tv_update_password).setOnClickListener(v -> UIUtils.jumpToPage(UpdatePasswordActivity.class));
        // The logout steps run only from the dialog's right-hand button. The left-hand listener is
        // passed as null.
        btnLoginOut.setOnClickListener(v -> ConfirmDialog.showDialog(this, "温馨提示", "您确认退出登录吗?", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // This clears every key in the default SPUtils store, not just the login values.
                SPUtils.getInstance().clear();
                // The stack is closed before MainActivity is started, so the new MainActivity is
                // not caught by finishAllActivities.
                ActivityUtils.finishAllActivities();
                Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Subscribers get ExitEvent before the RongIM session is logged out and this
                // screen finishes.
                EventBus.getDefault().post(new ExitEvent());
                RongIM.getInstance().logout();
                finish();
            }
        }));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

}
