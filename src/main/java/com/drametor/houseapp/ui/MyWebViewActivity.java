/*
 * initView reads the page address from the url extra, applies H5Activity's shared WebView settings
 * with the cache directory path, and loads the page. The plain WebViewClient keeps navigation
 * inside this view. onViewClicked maps each button id to one WebView action.
 */
package com.drametor.houseapp.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;

/**
 * A small browser for the page passed as "url", with home, back, forward, refresh and clear
 * buttons.
 */
public class MyWebViewActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.line)
    View line;

    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void initView() {
        hideTitle();
        url = getIntent().getStringExtra("url");
        H5Activity.setWebviewSetting(webView.getSettings(), getCacheDir().getAbsolutePath());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void initData() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                // Home reloads the starting url kept from the intent, not the current page.
                webView.loadUrl(url);
                break;
            case R.id.rbt_back:
                // Back leaves the activity only when the WebView has no history to go back to.
                if (webView.canGoBack()) webView.goBack();
                else finish();
                break;
            case R.id.rbt_go:
                if (webView.canGoForward()) webView.goForward();
                break;
            case R.id.rbt_refresh:
                webView.reload();
                break;
            case R.id.rbt_clear:
                // Clears the cache, including files on disk, and the back and forward history,
                // without reloading the page.
                webView.clearCache(true);
                webView.clearHistory();
                break;
        }
    }
}
