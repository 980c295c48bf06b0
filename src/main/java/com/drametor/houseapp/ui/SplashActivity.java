/*
 * Launch screen that starts a bandwidth sample and asks MjManager to check addresses, then picks
 * the next screen from the result. On success it stores the returned UrlData and order strings in
 * BaseConstants, saves the UrlData as JSON under "MjStringData" and opens X5Activity. When the
 * last check fails, it opens X5Activity with the saved JSON. With nothing saved, it opens
 * MainActivity 3000 ms later through mHandler. Each path finishes the splash, so back does not
 * return to it.
 */
package com.drametor.houseapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.cjcp3.Main.X5Activity;
import com.cjcp3.Util.BaseConstants;
import com.cjcp3.Util.SharePreferenceUtils;
import com.cjcp3.Util.Utils;
import com.cjcp3.Util.connectionclass.DeviceBandwidthSampler;
import com.cjcp3.api.MjManager;
import com.cjcp3.api.response.UrlData;
import com.cjcp3.services.DomainEvaluateService;
import com.gyf.barlibrary.ImmersionBar;
import com.drametor.houseapp.R;

public class SplashActivity extends Activity {

    protected MjManager mMjMgr;
    //版本信息SharedPreferences的名称
    private static final String SHAREDPREFERENCES_NAME = "first_pref";
    /**
     * Message codes read by mHandler's handleMessage.
     */
    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;
    // 延迟3秒
    private static final long SPLASH_DELAY_MILLIS = 3000;

    boolean isFirstIn = false;

    /**
     * Built during activity construction on the main thread, so its messages and posted runnables
     * run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    Log.i("Test", "handler...go_home");
                    goHome();
                    break;
                case GO_GUIDE:
                    Log.i("Test", "handler...go_guide");
                    goGuide();
                    break;
            }
            super.handleMessage(msg);
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launch);


        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)   //有导航栏的情况下，activity底部是否会被导航栏遮挡,默认false,不遮挡。还是覆盖。
                .init();
        // The second init applies the red status bar on top of the settings made just above.
        mImmersionBar.statusBarColor(R.color.red).init();


        initUtils();
        getjson();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash screen drops the pending jump to the main screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void init() {
        // Even with delay 0 the message goes through the queue, so goHome runs after
        // onUrlCheckFail has returned.
        mHandler.sendEmptyMessageDelayed(GO_HOME, 0);
    }

    private void goHome() {
        //跳转界面
        mHandler.postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, SPLASH_DELAY_MILLIS);
    }

    private void goGuide() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    private void goX5() {
        startActivity(new Intent(this, X5Activity.class));
        finish();
    }

    public void initUtils() {
        mMjMgr = MjManager.getInstance();
    }

    /**
     * 检测地址
     */
    protected void getjson() {
        // Sampling runs only while the check is in progress; each callback below stops it.
        DeviceBandwidthSampler.getInstance().startSampling();
        MjManager.IMjCheckListener mjCheckListener = new MjManager.IMjCheckListener() {
            @Override
            public void onUrlCheckSuccess(final UrlData mUrlData, final String mMjOrder, String mUrlOrder) {
                DeviceBandwidthSampler.getInstance().stopSampling();
                // 域名测速接口顺序
                BaseConstants.mMjOrder = mMjOrder;
                // 地址测速接口顺序
                BaseConstants.mUrlOrder = mUrlOrder;
                // UrlData(用于请求接口地址的基础数据)
                BaseConstants.mUrlData = mUrlData;
                BaseConstants.mUrlData.setDnsAvailable(true);//记录接口获取成功
                // Saved so a later launch whose checks all fail can reuse these addresses.
                SharePreferenceUtils.put("MjStringData", Utils.toJson(BaseConstants.mUrlData));
                goX5();
            }

            @Override
            public void onUrlCheckFail(String MjOrder, String UrlOrder, int Code, String message, String json, boolean isLastInterface) {
                DeviceBandwidthSampler.getInstance().stopSampling();
                // 最后一个接口也失败时，使用缓存的地址数据，没有缓存则进入主页
                if (isLastInterface) {
                    // Earlier failures only stop sampling; at the last one, an empty stored string
                    // means no successful check was ever saved.
                    String MjStringData = (String) SharePreferenceUtils.get("MjStringData", "");
                    if (MjStringData.equals("")) {
                        init();
                    } else {
                        // Restores BaseConstants.mUrlData from the saved JSON; the two order
                        // fields keep their current values.
                        BaseConstants.mUrlData = Utils.fromJson(MjStringData, UrlData.class);
                        goX5();
                    }
                }
            }
        };
        DomainEvaluateService.release();
        // The screen stays on the launch layout until mjCheckListener gets a success or a
        // last-interface failure.
        mMjMgr.getjson(this, "com.tg.chess.alibaba.js67qpx", mjCheckListener, false);
    }
}
