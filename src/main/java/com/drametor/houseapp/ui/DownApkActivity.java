/*
 * Reads a url from the intent extra "url" and asks for location and storage permissions in one
 * combined request. When all are granted, it passes the activity and url to DownloadUtil's
 * installApk. It closes only if the user refused for good.
 */
package com.drametor.houseapp.ui;

import android.Manifest;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.utils.DownloadUtil;
import com.luck.picture.lib.permissions.RxPermissions;

/**
 * 下apk
 */
public class DownApkActivity extends BaseActivity {
    String url;
    @Override
    public void initView() {
        hideTitle();
        setTitleBarColor(R.color.white);

        url=getIntent().getStringExtra("url");
        requestPermissions();

    }

    /**
     * 请求定位和存储权限
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one result for the whole set. It is granted only when every
        // permission is granted, and shouldShowRequestPermissionRationale is true while any denial
        // can still be asked again.
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        DownloadUtil.get().installApk(DownApkActivity.this,url);
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // Only a never-ask-again denial closes the screen; a plain denial leaves
                        // it open with nothing further done.
                        finish();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_down_apk;
    }

    @Override
    public void initData() {

    }
}
