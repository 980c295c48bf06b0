/*
 * Shows one activity, fetched by the id extra with request code 1001, and lets a resident sign up
 * with request code 1002. The reply is kept in bean, and show() fills the banner, the texts and
 * the detail photos from it. The address and sign-up clicks do nothing until bean exists. After a
 * successful sign-up the screen sets RESULT_OK and quietly fetches the detail again, so show()
 * runs a second time on the same views.
 */
package com.drametor.houseapp.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.active.ActiveBean;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.MyImageLoader;
import com.drametor.houseapp.utils.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.List;

/**
 * One activity: banner, name, time, address (opens the map), headcount, details and detail
 * photos. The sign-up button is hidden in owner mode (extra=true, from the manage list).
 */
public class ActiveInfoActivity extends BaseActivity {

    Banner bannerActive;
    TextView tvActiveName;
    TextView tvActiveTime;
    TextView tvActiveAddress;
    TextView tvActiveNumber;
    TextView tvActiveDetails;
    LinearLayout llDetailsImg;
    TextView tvApplyActive;

    /**
     * The activity id from the Intent. It is 0 if the extra is missing, and that 0 is still sent
     * to the server.
     */
    private int id;
    private boolean isOwner;
    /**
     * Null until the first 1001 reply has been parsed, and both click handlers check it.
     */
    private ActiveBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_active_info;
    }

    @Override
    public void initView() {
        setTitle("活动详情");
        bannerActive = findViewById(R.id.banner_active);
        tvActiveName = findViewById(R.id.tv_active_name);
        tvActiveTime = findViewById(R.id.tv_active_time);
        tvActiveAddress = findViewById(R.id.tv_active_address);
        tvActiveNumber = findViewById(R.id.tv_active_number);
        tvActiveDetails = findViewById(R.id.tv_active_details);
        llDetailsImg = findViewById(R.id.ll_details_img);
        tvApplyActive = findViewById(R.id.tv_apply_active);

        id = getIntent().getIntExtra("id", 0);
        isOwner = getIntent().getBooleanExtra("extra", false);
        // Owner mode only hides the button; the detail request is the same in both modes.
        tvApplyActive.setVisibility(isOwner ? View.GONE : View.VISIBLE);

        tvActiveAddress.setOnClickListener(v -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("extra", bean.getActivity_name());
            bundle.putString("address", bean.getAddress());
            // The coordinates come from the loaded bean, so the map opens only after the detail is
            // shown.
            bundle.putDouble("lat", bean.getLatitude());
            bundle.putDouble("lng", bean.getLongitude());
            UIUtils.jumpToPage(MapActivity.class, bundle);
        });
        tvApplyActive.setOnClickListener(v -> {
            if (bean == null) return;
            // Signs up with the Intent id, not with an id from the bean.
            callBack(HttpCent.applyActive(id), 1002);
        });
    }

    @Override
    public void initData() {
        callBack(HttpCent.activeInfo(id), 1001);
    }

    @Override
    public void onSucess(Object result, int code) {
        super.onSucess(result, code);
        switch (code) {
            case 1001:
                // The reply replaces bean on each 1001, including the reload after a sign-up.
                bean = JSONObject.parseObject(result.toString(), ActiveBean.class);
                show();
                break;
            case 1002:
                // The list that opened this screen reloads its counts on RESULT_OK.
                setResult(Activity.RESULT_OK, getIntent());
                // Reloaded quietly so the sign-up message stays.
                callBack(HttpCent.activeInfo(id), false, false, 1001);
                break;
        }
    }

    private void show() {
        // The banner field is split into a list of image URLs.
        List<String> banner = UIUtils.getListStringSplitValue(bean.getBanner());
        bannerActive.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerActive.setIndicatorGravity(BannerConfig.CENTER);
        // The banner flips every 2000 ms.
        bannerActive.setDelayTime(2000);
        bannerActive.setImages(banner);
        bannerActive.setImageLoader(new MyImageLoader());
        bannerActive.start();

        tvActiveName.setText(bean.getActivity_name());
        tvActiveTime.setText(bean.getActivity_time());
        tvActiveAddress.setText(bean.getAddress());
        // For example, user_count 12 and number 30 give "已报名12人 / 限30人".
        tvActiveNumber.setText(String.format("已报名%s人 / 限%s人", bean.getUser_count(), bean.getNumber()));
        tvActiveDetails.setText(bean.getDetails());

        // Cleared first because show() runs again after a sign-up; without this the photos would
        // be added twice.
        llDetailsImg.removeAllViews();
        for (String url : UIUtils.getListStringSplitValue(bean.getDetails_img())) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Full width with wrap-content height, so with adjustViewBounds each photo keeps its
            // aspect ratio.
            llDetailsImg.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            GlideUtils.load(this, imageView, url);
        }
    }
}
