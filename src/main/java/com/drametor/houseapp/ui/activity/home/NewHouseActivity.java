/*
 * Shows the detail page for one new-housing project, built from the HouseBean passed in the intent
 * under "extra". initView sends two requests: the project detail (tag 1001) and a recommendation
 * list for the same area (tag 1003). onSucess switches on these tags to fill the banner, the basic
 * facts, the broker list, the house-type list and the recommendations. The parsed detail stays in
 * the field bean, which the click handlers need for booking, the community page and collecting.
 * Scrolling the app bar fades the toolbar background in over the banner, and the broker and share
 * callbacks handle dialing and sharing.
 */
package com.drametor.houseapp.ui.activity.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.entity.home.HouseTypeListBean;
import com.drametor.houseapp.entity.home.NewsHouseBean;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.ui.H5Activity;
import com.drametor.houseapp.ui.adapter.BorkerAdapter;
import com.drametor.houseapp.ui.adapter.HomeAdapter;
import com.drametor.houseapp.ui.adapter.HouseTypeAdapter;
import com.drametor.houseapp.ui.adapter.TagLableAdapter;
import com.drametor.houseapp.ui.fragment.dialog.SubscribeDialogFragment;
import com.drametor.houseapp.utils.MyImageLoader;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.SpanUtils;
import com.drametor.houseapp.utils.TimeUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.PopupShare;
import com.drametor.houseapp.widget.SelectDialog;
import com.drametor.houseapp.widget.tag.FlowTagLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class NewHouseActivity extends BaseActivity implements BorkerAdapter.BrokerCallBack, PopupShare.MyClickListener {
    @BindView(R.id.tv_cell_phone)
    TextView tvCellPhone;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_tag3)
    TextView tvHouseTag3;
    @BindView(R.id.tv_house_condition)
    TextView tvHouseCondition;
    @BindView(R.id.fl_house_tag)
    FlowTagLayout flHouseTag;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_house_type_count)
    TextView tvHouseTypeCount;
    @BindView(R.id.lv_house_type)
    RecyclerView lvHouseType;
    @BindView(R.id.banner_new)
    Banner bannerNew;
    @BindView(R.id.tv_average_price)
    TextView tvAveragePrice;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.rl_house_count)
    RelativeLayout rlHouseCount;
    @BindView(R.id.tv_house_direction)
    TextView tvHouseDirection;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_subscribe_see_house)
    TextView tvSubscribeSeeHouse;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_outline_chat)
    TextView tvOutlineChat;
    @BindView(R.id.ll_broker)
    LinearLayout llBroker;
    @BindView(R.id.lv_house_broker)
    RecyclerView lvHouseBroker;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_area_address)
    TextView tvAreaAddress;
    @BindView(R.id.lv_recommend)
    RecyclerView lvRecommend;
    @BindView(R.id.tv_house_kind)
    TextView tvHouseKind;
    @BindView(R.id.tv_house_construction)
    TextView tvHouseConstruction;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read from the intent in initView; its id and area drive both requests, so a missing extra
     * fails there.
     */
    private HouseBean houseBean;
    /**
     * Used both as the listing kind in the recommendation request and as the display type of the
     * HomeAdapter, so both agree.
     */
    private int type = HouseConfig.TWO;
    /**
     * Stays null until the tag 1001 response is parsed, which is why the click handlers check it
     * before use.
     */
    NewsHouseBean bean;
    private UMShareConfig config;
    private PopupShare popupShare;

    @Override
    protected int getLayout() {
        return R.layout.activity_house_new;
    }

    @Override
    public void initView() {
        // Must run before the requests below, which read the id and area from it.
        houseBean = getIntent().getParcelableExtra("extra");
        hideTitle();
        UIUtils.initBar(this, toolbar);

        RefreshUtils.initList(lvRecommend);
        lvHouseBroker.setFocusable(false);
        lvRecommend.setFocusable(false);

        // Tag 1001 is the case onSucess handles by parsing a NewsHouseBean and filling the page.
        callBack(HouseHttpCent.houseNewInfo(houseBean.getId()), 1001);

        showSuspend();
        config = new UMShareConfig();

        config.isNeedAuthOnGetUserInfo(true);

        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);

        // Asks for page 1 of listings in this project's area; tag 1003 fills the recommendation
        // list.
        callBack(HouseHttpCent.houseList("", type, 1, houseBean.getArea(), 1), 1003);

    }

    @Override
    public void initData() {

        // Alpha runs from 0 to 255, so 30 leaves the background of the loan-calculator row at
        // about 12% opacity.
        rlHouseCount.getBackground().setAlpha(30);

        RefreshUtils.initListH(lvHouseType);

        RefreshUtils.initList(lvHouseBroker);


    }

    @Override
    public void onSucess(Object obj, int tag) {
        super.onSucess(obj, tag);
        switch (tag) {
            case 1001:
                // A single detail response feeds the banner, base facts, brokers and house types,
                // so all of them refresh together.
                bean = JSONObject.parseObject(obj.toString(), NewsHouseBean.class);
                getBanner(bean.getDetail());
                getBase(bean.getDetail());
                getBroker(bean.getBrokerList());
                houseType(bean.getHouseTypeList());
                // An isCollection of 1 shows the filled collect icon; any other value shows the
                // plain one.
                ivCollect.setImageResource(bean.getIsCollection() == 1 ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect);
                break;
            case 1002:
                // The collect result comes back as a number and is formatted by getDoubleString
                // before comparing with "1"; a "1" sets the plain icon and anything else the
                // filled one.
                String code = UIUtils.getDoubleString(Double.valueOf(obj.toString()));
                ivCollect.setImageResource(code.equals("1") ? R.mipmap.ic_collect : R.mipmap.ic_collect_pre);
                break;
            case 1003:
                List<HouseBean> list = JSONObject.parseArray(obj.toString(), HouseBean.class);
                // A new adapter is built on each response, replacing whatever the list showed
                // before.
                HomeAdapter adapter = new HomeAdapter();
                adapter.setType(type);
                lvRecommend.setAdapter(adapter);
                adapter.setNewData(list);
                break;
        }
    }

    /**
     * 轮播图
     */
    private void getBanner(HouseBean detail) {
        // The image field holds several images in one string, which getListStringSplitValue splits
        // into the list of banner images.
        List<String> bannerList = UIUtils.getListStringSplitValue(detail.getImgs());
        bannerNew.update(UIUtils.getListStringSplitValue(detail.getImgs()));
        bannerNew.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerNew.setIndicatorGravity(BannerConfig.CENTER);
        bannerNew.setDelayTime(2000);
        bannerNew.setImages(bannerList);
        bannerNew.setImageLoader(new MyImageLoader());
        // start is called after style, delay, images and loader are set, so the banner rotates
        // every 2000 ms with a centered circle indicator.
        bannerNew.start();
    }

    /**
     * 基础信息
     */
    private void getBase(HouseBean detail) {

        tvHouseName.setText(detail.getName());//楼盘名

        tvHouseCondition.setText(detail.getRemark());
        // Spans cover index 1 to 2, only the "2", shrinking it to half size and raising it so the
        // unit reads as m²; a unit price that getDoubleString renders as 28000 shows as 28000元/m².
        SpannableString countString = new SpannableString("m2");
        countString.setSpan(new RelativeSizeSpan(0.5F), 1, 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        countString.setSpan(new SuperscriptSpan(), 1, 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(String.format("%s元/",
                        UIUtils.getDoubleString(detail.getReference_unit_price())));
        spannableStringBuilder.append(countString);
        tvAveragePrice.setText(spannableStringBuilder);

        // The minimum reference total is divided by 10000 to express it in 万; for example 1250000
        // becomes 125.0 before getDoubleString formats it.
        tvHousePrice.setText(String.format("%s万/套",
                UIUtils.getDoubleString(detail.getMin_reference_total_price() / 10000d)));//参考总价
        tvHouseKind.setText(detail.getProperty_type());//物业类型
        // Labels come as one split string, so each piece becomes one tag in the flow layout.
        List<String> lables = UIUtils.getListStringSplitValue(detail.getLabel());
        TagLableAdapter adapter = new TagLableAdapter(lables, this);
        flHouseTag.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Each line is built as label, full-width colon, then value, and SpanUtils.colonSpan
        // styles the text around that colon.
        SpanUtils.colonSpan(tvHouseConstruction, String.format("结构：%s", detail.getHouse_structure()));
        SpanUtils.colonSpan(tvHouseType, String.format("户型：%s", detail.getAll_floor_plans()));
        SpanUtils.colonSpan(tvHouseDirection, String.format("朝向：%s", detail.getOriented()));
        SpanUtils.colonSpan(tvOpenTime, String.format("开盘：%s", TimeUtils.getYYMMDD(detail.getOpening_time())));
        SpanUtils.colonSpan(tvAreaAddress, String.format("小区：%s", detail.getCommunity_name()));

    }

    /**
     * 经纪人
     */

    private void getBroker(List<BrokerBean> list) {
        // With no brokers the whole broker section is hidden instead of showing an empty list.
        if (list == null || list.size() == 0) {
            llBroker.setVisibility(View.GONE);
            return;
        }
        BorkerAdapter adapter = new BorkerAdapter();
        // Registers this activity so that tapping a broker leads to call below.
        adapter.setCallBack(this);
        lvHouseBroker.setAdapter(adapter);
        adapter.setNewData(list);

    }

    private void houseType(List<HouseTypeListBean> houseTypeList) {
        // The header shows the count, e.g. three types give 户型介绍(3).
        tvHouseTypeCount.setText(String.format("户型介绍(%s)", houseTypeList.size()));
        HouseTypeAdapter adapter = new HouseTypeAdapter();
        lvHouseType.setAdapter(adapter);
        adapter.setNewData(houseTypeList);
    }

    @OnClick({R.id.tv_subscribe_see_house, R.id.rl_house_count, R.id.tv_area_address, R.id.iv_collect, R.id.iv_share, R.id.tv_outline_chat, R.id.iv_back, 2131296617, 2131297210})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_subscribe_see_house:
                // Booking needs the detail to be loaded and at least one broker, because the
                // dialog lists the brokers to choose from; a detail may come without the list.
                if (bean == null || bean.getBrokerList() == null || bean.getBrokerList().size() == 0) return;
                //预约看房
                SubscribeDialogFragment fragment = new SubscribeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("contact", bean.getDetail());
                bundle.putInt("type", HouseConfig.NEW);
                // The cast expects getBrokerList to return an ArrayList of Parcelable beans;
                // another List type would fail here at run time.
                bundle.putParcelableArrayList("extra", (ArrayList<? extends Parcelable>) bean.getBrokerList());
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.rl_house_count:
                //贷款计算
                Bundle bundle1 = new Bundle();
                bundle1.putString("extra", "房贷计算器");
                // Opens the loan calculator as a web page in H5Activity, with the title under
                // "extra" and the address under "contact".
                bundle1.putString("contact", "http://dora.jiaoyi.ke.com/m/calculator");
                UIUtils.jumpToPage(H5Activity.class, bundle1);

                break;
            case R.id.tv_area_address:
                //小区
                if (bean == null || bean.getDetail() == null) return;
                Bundle bundle2 = new Bundle();
                // The community page is keyed by the community id from the loaded detail.
                bundle2.putInt("extra", bean.getDetail().getCommunity_id());
                UIUtils.jumpToPage(RealEstateActivity.class, bundle2);
                break;
            case R.id.iv_collect:
                if (bean == null) return;
                // Tag 1002 sends back the new collect state, which onSucess uses to swap the icon.
                callBack(HouseHttpCent.collectHouse(bean.getDetail().getId(), HouseConfig.NEW), 1002);
                break;
            case R.id.iv_share:
                popupShare.showPopupWindow();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_outline_chat:

                break;
        }
    }

    private void showSuspend() {
        // verticalOffset is 0 with the app bar fully expanded and grows negative as it collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset，竖直偏移量
                float offset = (verticalOffset * 1.f);
                // The fade runs over the banner height less 70dp, likely the room taken by the
                // toolbar; for example a 600px banner at density 3 gives 600 − 210 = 390px, so an
                // offset of −195 gives alpha 0.5, and from 390px on the toolbar is solid white. A
                // banner shorter than 70dp makes this range zero or negative, so the toolbar is
                // always solid white.
                if (Math.abs(offset) < bannerNew.getHeight() - SizeUtils.dp2px(70)) {
                    toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(offset) / (bannerNew.getHeight() - SizeUtils.dp2px(70))));
                } else {
                    toolbar.setBackgroundColor(ContextCompat.getColor(NewHouseActivity.this, R.color.white));
                }
            }
        });

    }

    @Override
    public void call(BrokerBean bean) {
        // A broker with no phone number gets no dialog at all.
        if (TextUtils.isEmpty(bean.getPhone())) {
            return;
        }
        List<String> list = UIUtils.getListStringSplitValue(bean.getPhone());
        // A single number is confirmed and dialed as the whole phone string; several numbers first
        // go through a picker, and the one chosen is confirmed and then dialed.
        if (list.size() == 1) {
            ConfirmDialog.showCall(this, bean.getReal_name(), bean.getPhone(), "取消", "拨打", null, dialog1 -> PhoneUtils.dial(bean.getPhone()));
        } else {
            SelectDialog dialog = new SelectDialog(this, list, "客服热线");
            dialog.setOnItemClickLisenter(s ->
                    ConfirmDialog.showCall(NewHouseActivity.this, bean.getReal_name(), s, "取消", "拨打", null, dialog1 -> PhoneUtils.dial(s))
            );
            dialog.showPopupWindow();
        }


    }


    @Override
    public void share(SHARE_MEDIA which) {
        // The shared item is a web link titled and described with the app name, with the app logo
        // as its thumbnail.
        UMWeb web = new UMWeb("http://www.baidu.com");
        web.setTitle(getString(R.string.app_name));//标题
        web.setThumb(new UMImage(this, R.mipmap.logo));  //缩略图
        web.setDescription(getString(R.string.app_name));//描述
        new ShareAction(this)
                .setPlatform(which)//传入平台
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();

    }
}
