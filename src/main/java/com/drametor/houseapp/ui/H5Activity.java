/*
 * Shows a web page inside the app: the title comes from the intent extra "extra" and the address
 * from "contact". Links tapped in the page load in the same WebView. Both the title-bar back
 * action and the hardware back key step back through web history before the screen closes. The
 * static setWebviewSetting holds the WebSettings setup and can be applied to any WebView.
 */
package com.drametor.houseapp.ui;

import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;

public class H5Activity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;


    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("extra"));
        setWebviewSetting(web.getSettings(), getApplicationContext().getCacheDir()
                .getAbsolutePath());
        web.loadUrl(getIntent().getStringExtra("contact"));

        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        doBack(view -> {
            // With web history left, back goes one page back; with none, the screen finishes.
            if (web.canGoBack()) web.goBack();
            else finish();
        });
    }


    public static void setWebviewSetting(WebSettings webSettings, String strCachePath) {
        // A fixed 100 percent zoom keeps page text from following the system font scale.
        webSettings.setTextZoom(100); // 设置文本缩放倍数，默为 100
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染的优先级
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);  // 开启 Dom Storage 缓存
        webSettings.setDatabaseEnabled(true);  // 开启 database storage 缓存
        webSettings.setDatabasePath(strCachePath);
        webSettings.setAppCachePath(strCachePath);
        webSettings.setAppCacheEnabled(true);

        // 设置存储
        webSettings.setAllowFileAccess(true);

        // 设置支持缩放
        webSettings.setBuiltInZoomControls(false);
        // The second call wins, so pinch zoom is enabled, and the next line hides the on-screen
        // zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // A wide viewport together with overview mode honours the page's viewport tag and scales
        // the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //使web控件回退
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {

            if (web.canGoBack()) {
                web.goBack();    //使web控件回退
                return true;
            } else {
                finish();//退出H5界面
            }
        }
        // Other keys, or back with no web history, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    public void initData() {

    }
}
