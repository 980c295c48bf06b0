/*
 * Shows the details of one community whose int id arrives in the "extra" intent value. initView
 * hides the default title, sets up the toolbar and sends the community request with code 1001, so
 * initData has nothing left to do. onSucess parses the reply into a CommunityBean and uses it
 * twice: getBase fills the labelled text rows, and getBanner feeds the image carousel. Tapping the
 * back icon closes the screen.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.CommunityBean;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.utils.MyImageLoader;
import com.drametor.houseapp.utils.SpanUtils;
import com.drametor.houseapp.utils.TimeUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.List;

public class RealEstateActivity extends BaseActivity {
    @BindView(R.id.banner_new)
    Banner bannerNew;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_area_intro)
    TextView tvAreaIntro;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_equity_year)
    TextView tvEquityYear;
    @BindView(R.id.tv_architecture_type)
    TextView tvArchitectureType;
    @BindView(R.id.tv_tenement_company)
    TextView tvTenementCompany;
    @BindView(R.id.tv_deal_ownership)
    TextView tvDealOwnership;
    @BindView(R.id.tv_property_fee)
    TextView tvPropertyFee;
    @BindView(R.id.tv_electricity_type)
    TextView tvElectricityType;
    @BindView(R.id.tv_water_type)
    TextView tvWaterType;
    @BindView(R.id.tv_guest_parking)
    TextView tvGuestParking;
    @BindView(R.id.tv_plot_ratio)
    TextView tvPlotRatio;
    @BindView(R.id.tv_greening_ratio)
    TextView tvGreeningRatio;
    @BindView(R.id.lv_area_house)
    RecyclerView lvAreaHouse;


    /**
     * Set only from the launching intent; a missing extra gives 0, and 0 is still sent in the
     * request.
     */
    private int communityId;
    @Override
    protected int getLayout() {
        return R.layout.activity_real_estate;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, toolbar);
        communityId = getIntent().getIntExtra("extra",0);
        // The reply is handled in onSucess, which only reacts when the request code is 1001.
        callBack(HouseHttpCent.getCommunity(communityId),1001);


    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if(requestCode==1001){
            // The reply's string form is parsed as a single JSON object.
            CommunityBean bean= JSONObject.parseObject(result.toString(),CommunityBean.class);
            getBase(bean);
            getBanner(bean);
        }
    }

    /**
     * The image list comes from splitting the bean's imgs string with UIUtils. The banner uses a
     * centred circle indicator, waits 2000 ms between pages, and loads images through
     * MyImageLoader. start() runs last, after the images and settings are in place.
     */
    private void getBanner(CommunityBean bean) {
        List<String> imgs = UIUtils.getListStringSplitValue(bean.getImgs());
        bannerNew.update(UIUtils.getListStringSplitValue(bean.getImgs()));
        bannerNew.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerNew.setIndicatorGravity(BannerConfig.CENTER);
        bannerNew.setDelayTime(2000);
        bannerNew.setImages(imgs);
        bannerNew.setImageLoader(new MyImageLoader());
        bannerNew.start();

    }

    private void getBase(CommunityBean bean) {

        tvAreaName.setText(bean.getName());
        // Each row is built as "label：value" and passed to SpanUtils.colonSpan. The completion
        // time is first formatted by TimeUtils.getYYMMDD.
        SpanUtils.colonSpan(tvCreateTime,String.format("建成时间：%s",TimeUtils.getYYMMDD(bean.getCompleted_time())));
        SpanUtils.colonSpan(tvEquityYear,String.format("产权年限：%s年",bean.getProperty_year()));
        SpanUtils.colonSpan(tvArchitectureType,String.format("建筑类型：%s",bean.getBuilding_type()));
        SpanUtils.colonSpan(tvTenementCompany,String.format("物业公司：%s",bean.getProperty_company()));
        SpanUtils.colonSpan(tvDealOwnership,String.format("交易权属：%s",bean.getHouse_type()));
        SpanUtils.colonSpan(tvPropertyFee,String.format("物业费：    %s",bean.getProperty_costs()));
        SpanUtils.colonSpan(tvElectricityType,String.format("用水类型：%s",bean.getWater_type()));
        SpanUtils.colonSpan(tvWaterType,String.format("用电类型：%s",bean.getElectricity_type()));
        SpanUtils.colonSpan(tvGuestParking,String.format("固定停车位：%s",bean.getParking_space()));
        // The volume rate is shown at its own scale with "%" added. The greening rate is
        // multiplied by 100 first, so 0.35 becomes 35.0, goes through getDoubleString, and then
        // gets "%".
        SpanUtils.colonSpan(tvPlotRatio,String.format("容积率：%s", UIUtils.getDoubleString(Double.valueOf(bean.getVolume_rate()))+"%"));
        SpanUtils.colonSpan(tvGreeningRatio,String.format("绿化率：%s",UIUtils.getDoubleString(Double.valueOf(bean.getGreening_rate())*100)+"%"));
    }
}
