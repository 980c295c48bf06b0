/*
 * Shows one convenience service, at first from the HandyServiceBean in the Intent and then from
 * the detail fetched with request code 1001. That reply is kept whole in detail for the phone,
 * address, coordinates and favourite flag, and it is also turned back into bean, so show() can
 * redraw from the fresh data. The favourite, phone and address clicks do nothing until detail has
 * arrived. The favourite toggle uses request code 1002 and sets the icon from the server's reply.
 */
package com.drametor.houseapp.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.HandyServiceBean;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.utils.MyImageLoader;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.SelectDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.List;

/**
 * One convenience service: photos, name, category, introduction, phone (dials) and address (opens
 * the map), with a favourite toggle.
 */
public class HandyInfoActivity extends BaseActivity {

    Banner bannerHandy;
    TextView tvHandyName;
    TextView tvHandyType;
    TextView tvHandyContent;
    TextView tvHandyPhone;
    TextView tvHandyAddress;
    ImageView ivCollect;

    /**
     * Starts as the Intent's "extra" Parcelable and is replaced by the parsed detail; initData
     * needs it non-null for the id.
     */
    private HandyServiceBean bean;
    /**
     * The detail reply: the service's fields plus phone, address, latitude, longitude and
     * isCollection, which HandyServiceBean does not hold.
     */
    private JSONObject detail;

    @Override
    protected int getLayout() {
        return R.layout.activity_handy_info;
    }

    @Override
    public void initView() {
        setTitle("服务详情");
        bannerHandy = findViewById(R.id.banner_handy);
        tvHandyName = findViewById(R.id.tv_handy_name);
        tvHandyType = findViewById(R.id.tv_handy_type);
        tvHandyContent = findViewById(R.id.tv_handy_content);
        tvHandyPhone = findViewById(R.id.tv_handy_phone);
        tvHandyAddress = findViewById(R.id.tv_handy_address);
        ivCollect = findViewById(R.id.iv_collect);

        bean = getIntent().getParcelableExtra("extra");
        // Draws the fields the passed bean already has, so the screen isn't blank while the detail
        // loads.
        show();

        ivCollect.setOnClickListener(v -> {
            // Ignored until the detail has loaded.
            if (detail == null) return;
            callBack(HouseHttpCent.collectConvenience(bean.getId()), 1002);
        });
        tvHandyPhone.setOnClickListener(v -> {
            if (detail == null) return;
            call(detail.getString("phone"));
        });
        tvHandyAddress.setOnClickListener(v -> {
            if (detail == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("extra", bean.getTitle());
            bundle.putString("address", detail.getString("address"));
            // getDoubleValue gives 0 for a missing key, so the map would then receive 0,0.
            bundle.putDouble("lat", detail.getDoubleValue("latitude"));
            bundle.putDouble("lng", detail.getDoubleValue("longitude"));
            UIUtils.jumpToPage(MapActivity.class, bundle);
        });
    }

    @Override
    public void initData() {
        callBack(HouseHttpCent.getConvenienceDetail(bean.getId()), 1001);
    }

    @Override
    public void onSucess(Object result, int code) {
        super.onSucess(result, code);
        switch (code) {
            case 1001:
                detail = JSONObject.parseObject(result.toString());
                // The same JSON also fills bean, so show() below redraws from the detail's values.
                bean = detail.toJavaObject(HandyServiceBean.class);
                show();
                tvHandyPhone.setText(detail.getString("phone"));
                tvHandyAddress.setText(detail.getString("address"));
                // Only an isCollection of 1 shows the filled icon; a missing or other value shows
                // the empty one.
                ivCollect.setImageResource(detail.getIntValue("isCollection") == 1 ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect);
                break;
            case 1002:
                // Like the house toggle: "1" means the favourite was removed.
                String state = UIUtils.getDoubleString(Double.valueOf(result.toString()));
                ivCollect.setImageResource(state.equals("1") ? R.mipmap.ic_collect : R.mipmap.ic_collect_pre);
                break;
        }
    }

    private void show() {
        // The img field is split into a list of banner URLs.
        List<String> images = UIUtils.getListStringSplitValue(bean.getImg());
        bannerHandy.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerHandy.setIndicatorGravity(BannerConfig.CENTER);
        bannerHandy.setDelayTime(2000);
        bannerHandy.setImages(images);
        bannerHandy.setImageLoader(new MyImageLoader());
        bannerHandy.start();
        tvHandyName.setText(bean.getTitle());
        tvHandyType.setText(bean.getType());
        tvHandyContent.setText(bean.getIntroduction());
    }

    private void call(String phone) {
        // An empty or missing phone makes the click do nothing.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Several numbers are offered in a picker first, as on the house screens.
        List<String> s = UIUtils.getListStringSplitValue(phone);
        // A single number goes straight to the confirm dialog and dials the whole string.
        if (s.size() == 1) {
            ConfirmDialog.showCall(this, bean.getTitle(), phone, "取消", "拨打", null, dialog -> PhoneUtils.dial(phone));
        } else {
            SelectDialog selectDialog = new SelectDialog(this, s, "联系电话");
            // With several numbers, the picked one is confirmed and dialled.
            selectDialog.setOnItemClickLisenter(item -> ConfirmDialog.showCall(this, bean.getTitle(), item, "取消", "拨打", null, dialog -> PhoneUtils.dial(item)));
            selectDialog.showPopupWindow();
        }
    }
}
