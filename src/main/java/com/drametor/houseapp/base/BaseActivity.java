/*
 * Gives every screen a shared shell. onCreate locks portrait, installs a base layout with a
 * toolbar, inflates the subclass layout from getLayout into its content area, binds it with
 * ButterKnife, then calls initView and initData. Toolbar helpers swap the back arrow, left text,
 * title, right text and right image. callBack runs a POST request and routes its success, error
 * and finish events to overridable hooks, tagged with a caller-chosen method code. Rx
 * subscriptions collect in compositeDisposable and are cleared in onDestroy, along with EventBus
 * and status-bar cleanup. A loading-status holder is created lazily on first use.
 */
package com.drametor.houseapp.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.drametor.houseapp.R;
import com.drametor.houseapp.network.BaseCallBack;
import com.drametor.houseapp.utils.UIUtils;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout contentLayout;
    private LayoutInflater layoutInflater;
    private View rootView;
    private LinearLayout.LayoutParams layoutParams;
    private Toolbar toolbar;
    private ImageView ivBack;
    private TextView tvRight;
    private TextView tvTitle;
    private TextView tvLeft;
    /**
     * Every subscription added here is disposed when the activity is destroyed, so countdowns stop
     * updating views that no longer exist.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected Gloading.Holder mHolder;
    private ImageView ivRight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        init();
    }
    private EventBus eventBus;
    private void init() {
        // The order below matters: mImmersionBar must exist before setTitleBarColor uses it, and
        // the subclass fields bind before initView and initData run.
        eventBus = EventBus.getDefault();
        contentLayout = findViewById(R.id.content_layout);
        initTitleBar();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setTitleBarColor(R.color.white);
        layoutInflater = LayoutInflater.from(this);
        // Inflating with a null parent drops the root's own layout params, so MATCH_PARENT params
        // are supplied when it is added below.
        rootView = layoutInflater.inflate(getLayout(), null);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.addView(rootView, layoutParams);
        // Binding is scoped to rootView, so @BindView ids must live in the subclass layout, not in
        // the shared toolbar.
        ButterKnife.bind(this, rootView);
        initView();
        initData();
    }

    // 初始化视图
    public abstract void initView();

    // 设置布局
    protected abstract int getLayout();

    // 初始化数据
    public abstract void initData();

    private ImmersionBar mImmersionBar;


    /**
     * init passes a color resource id here. Dark status-bar icons are forced on every call, which
     * suits light bar colors like the default white.
     */
    public void setTitleBarColor(int color) {
        mImmersionBar.statusBarColor(color).statusBarDarkFont(true).init();
    }

    public void initTitleBar() {

        toolbar = findViewById(R.id.toolbar);
        UIUtils.initBar(this, toolbar);
        ivBack = findViewById(R.id.iv_back);
        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_title);
        tvLeft = findViewById(R.id.tv_left);
        ivRight = findViewById(R.id.iv_right);
        // By default only the back arrow routes to onClick, which finishes the screen; doBack
        // replaces this listener.
        ivBack.setOnClickListener(this);
    }

    public void showTitle() {
        if (toolbar.getVisibility() != View.VISIBLE) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }


    public void hideTitle() {
        if (toolbar.getVisibility() != View.GONE) {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题
     *
     * @param resourceId 字符串id
     */
    @Override
    public void setTitle(int resourceId) {
        // The toolbar is shown again even if hideTitle hid it earlier.
        showTitle();
        tvTitle.setText(getString(resourceId));
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        showTitle();
        tvTitle.setText(title);
    }

    /**
     * 设置右侧颜色
     *
     * @param resourceId
     */
    public void setRightColor(int resourceId) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(ContextCompat.getColor(this, resourceId));
    }

    /**
     * 设置标题信息
     *
     * @param leftText
     * @param listener
     */
    public void showLeftText(String leftText, View.OnClickListener listener) {
        // The left text takes the back arrow's place; doBack restores the arrow and hides the
        // text.
        ivBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(leftText);
        tvLeft.setOnClickListener(listener);
    }

    /**
     * 取消左边文本
     */
    public void doBack(View.OnClickListener listener) {
        ivBack.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.GONE);
        ivBack.setOnClickListener(listener);
    }


    /**
     * 设置标题信息
     *
     * @param rightText
     * @param listener
     */
    public void showRightText(String rightText, View.OnClickListener listener) {
        // Showing right text also brings the back arrow back, undoing an earlier showLeftText.
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);
        tvRight.setOnClickListener(listener);
    }

    /**
     * 设置右侧图片
     *
     * @param resId
     * @param listener
     */
    public void showImageRight(int resId, View.OnClickListener listener) {
        // The right image and right text share one slot, so showing the image hides the text.
        tvRight.setVisibility(View.GONE);
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(listener);
    }

    public TextView getRightView() {
        // Forces the text visible but leaves ivRight as it was, so both can show if showImageRight
        // ran before.
        tvRight.setVisibility(View.VISIBLE);
        return tvRight;
    }

    @Override
    public void onClick(View view) {
        // Only iv_back is handled; clicks from any other view that uses this listener do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
        }
    }

    public void callBack(PostRequest postRequst, int method) {
        // Shorthand with both the loading and message flags on.
        callBack(postRequst, true, true, method);
    }

    /**
     * All requests share the same hooks, so method is the caller's own code for telling responses
     * apart in onSucess and onError. The error and finish overrides call super before the activity
     * hook.
     */
    public void callBack(PostRequest postRequst, boolean showLoading, boolean msg, int method) {
        postRequst
                .execute(new BaseCallBack<BaseResponse<Object>>(this, showLoading, msg) {
                    @Override
                    public void onSucess(Object data) {
                        // 分发
                        BaseActivity.this.onSucess(data, method);
                    }

                    @Override
                    public void onError(Object data) {
                        super.onError(data);
                        BaseActivity.this.onError(data, method);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        BaseActivity.this.onFinish();
                    }
                });
    }

    // 成功回调
    public void onSucess(Object data, int method) {

    }

    // 错误回调
    public void onError(Object mag, int method) {

    }


    // 完成回调
    public void onFinish() {


    }


    public void timeDown(TextView text) {
        text.setTextColor(ContextCompat.getColor(this, R.color.green));
        text.setEnabled(false);
        // intervalRange(0, 60, 0, 1s) emits 0 at once, then 1 through 59 a second apart. For
        // example, aLong 0 shows "验证(60)" and aLong 59 shows "验证(1)", and completion re-enables
        // the view with the resend label. The interval ticks off the main thread, hence observeOn
        // before touching views.
        Disposable disposable = Flowable.intervalRange(0, 60, 0, 1,
                TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    text.setText("验证(" + (60 - aLong) + ")");
                    text.setTextColor(ContextCompat.getColor(this, R.color.green));
                })
                .doOnComplete(() -> {
                    text.setTextColor(ContextCompat.getColor(this, R.color.green));
                    text.setEnabled(true);
                    text.setText("重发");
                })
                .subscribe();
        compositeDisposable.add(disposable);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes pending subscriptions, such as a running countdown, and leaves the
        // composite usable.
        compositeDisposable.clear();
        // The check is needed because registration happens only if the subclass called useEvent.
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }

    }


    /**
     * Subclasses that receive events call this themselves; onDestroy unregisters them.
     */
    public void useEvent() {
        eventBus.register(this);
    }

    public void unUserEvent() {
        eventBus.unregister(this);
    }


    /**
     * 修改颜色透明度
     * @param color
     * @param fraction
     * @return
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Only alpha is scaled, with the fraction expected in 0..1. For example, alpha 255 with
        // 0.5 gives 127.5, truncated to 127; RGB is unchanged.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    protected void initLoadingStatusViewIfNeed() {
        // The holder is built once around the activity. Its retry action calls onLoadRetry, which
        // subclasses override.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    protected void onLoadRetry() {
        //预留
    }

    public void showLoading() {
        // Each show method ensures the holder exists first, so any of them can be the first call.
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    public void showLoadSuccess() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadFailed();
    }


    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }
}
