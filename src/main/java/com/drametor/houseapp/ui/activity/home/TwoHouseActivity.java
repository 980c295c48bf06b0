/*
 * Shows the detail screen of one second-hand listing and drives the actions offered on it.
 * initView starts two requests, the listing detail (code 1001) and a recommended list for the same
 * area (code 1003); a collect tap adds code 1002. All three are answered in onSucess, which
 * switches on that code. The 1001 branch stores the parsed TwoHouseBean in bean and fills the
 * banner, the attribute rows and the broker list from it. Most click handlers read bean and return
 * early while it is still null, so they do nothing until the detail has loaded.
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
import com.drametor.houseapp.config.FitmentConfig;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.entity.home.TwoHouseBean;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.ui.H5Activity;
import com.drametor.houseapp.ui.adapter.BorkerAdapter;
import com.drametor.houseapp.ui.adapter.HomeAdapter;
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

/**
 * Acts as the broker adapter's callback, so a broker row leads to call(). It also acts as the
 * share popup's listener, so picking a platform there leads to share().
 */
public class TwoHouseActivity extends BaseActivity implements BorkerAdapter.BrokerCallBack, PopupShare.MyClickListener {

    @BindView(R.id.banner_new)
    Banner bannerNew;
    @BindView(R.id.fl_house_tag)
    FlowTagLayout flHouseTag;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_house_area)
    TextView tvHouseArea;
    @BindView(R.id.tv_house_time)
    TextView tvHouseTime;
    @BindView(R.id.tv_house_orientation)
    TextView tvHouseOrientation;
    @BindView(R.id.tv_house_floor)
    TextView tvHouseFloor;
    @BindView(R.id.tv_house_pariedeae)
    TextView tvHousePariedeae;
    @BindView(R.id.tv_house_elevator)
    TextView tvHouseElevator;
    @BindView(R.id.tv_house_fitment)
    TextView tvHouseFitment;
    @BindView(R.id.tv_house_year)
    TextView tvHouseYear;
    @BindView(R.id.tv_house_use)
    TextView tvHouseUse;
    @BindView(R.id.tv_house_ownership)
    TextView tvHouseOwnership;
    @BindView(R.id.tv_aution_num)
    TextView tvAutionNum;
    @BindView(R.id.tv_now_auction)
    TextView tvNowAuction;
    @BindView(R.id.ll_broker)
    LinearLayout llBroker;
    @BindView(R.id.lv_house_broker)
    RecyclerView lvHouseBroker;
    @BindView(R.id.lv_recommend)
    RecyclerView lvRecommend;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_average_price)
    TextView tvAveragePrice;
    @BindView(R.id.tv_two_price)
    TextView tvTwoPrice;
    @BindView(R.id.tv_area_address)
    TextView tvAreaAddress;
    @BindView(R.id.tv_house_tag3)
    TextView tvHouseTag3;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_house_count)
    RelativeLayout rlHouseCount;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * Null until the 1001 response is parsed, which is why the click handlers test it before use.
     */
    private TwoHouseBean bean;
    /**
     * Listing kind used both for the recommended-list request and for the HomeAdapter that shows
     * it.
     */
    private int type = HouseConfig.TWO;
    /**
     * Listing passed in by the caller. Only its id and area are read here, to build the two
     * requests.
     */
    private HouseBean houseBean;
    private UMShareConfig config;
    /**
     * Popup that lists share targets. It calls share(platform) on this activity when one is
     * chosen.
     */
    private PopupShare popupShare;


    @Override
    protected int getLayout() {
        return R.layout.activity_house_two;
    }

    @Override
    public void initView() {
        // The "extra" parcelable must be present, because getId() and getArea() are called on it
        // below with no null check.
        houseBean = getIntent().getParcelableExtra("extra");
        hideTitle();

        RefreshUtils.initList(lvRecommend);
        UIUtils.initBar(this, toolbar);
        lvHouseBroker.setFocusable(false);
        lvRecommend.setFocusable(false);
        // The detail result arrives in onSucess under code 1001, and everything on the page except
        // the recommendations is filled from it.
        callBack(HouseHttpCent.houseOldInfo(houseBean.getId()), 1001);
        // Registered once here, so the toolbar fades in as the app bar collapses for the life of
        // the screen.
        showSuspend();

        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);

        // Asks for page 1 of same-type listings in the passed-in area. The result is handled under
        // code 1003.
        callBack(HouseHttpCent.houseList("", type, 1, houseBean.getArea(), 1), 1003);
    }

    @Override
    public void initData() {
        // Alpha 30 out of 255 leaves the calculator block's background mostly see-through.
        rlHouseCount.getBackground().setAlpha(30);
        RefreshUtils.initList(lvHouseBroker);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                // The detail must contain detail, broker and auction parts. The lines below read
                // each of them without null checks, except the broker list, which getBroker
                // checks.
                bean = JSONObject.parseObject(data.toString(), TwoHouseBean.class);
                getBanner(bean.getDetail());
                getBase(bean.getDetail());
                getBroker(bean.getBroker());
                this.tvAutionNum.setText(String.format("竞拍人数%s人", bean.getAuction().getPeople()));
                // An isCollection of 1 shows the filled _pre icon, and any other value shows the
                // plain one.
                this.ivCollect.setImageResource(bean.getIsCollection() == 1 ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect);
                break;

            case 1003:
                List<HouseBean> houseBeans = JSONObject.parseArray(data.toString(), HouseBean.class);
                // A new adapter is built for each 1003 response, replacing whatever list was shown
                // before.
                HomeAdapter homeAdapter = new HomeAdapter();
                homeAdapter.setType(type);
                lvRecommend.setAdapter(homeAdapter);
                homeAdapter.setNewData(houseBeans);
                break;

            case 1002:

                // The collect response is read as a number and formatted by getDoubleString. If
                // the text equals "1", the plain icon is shown; any other text shows the _pre
                // icon.
                String code = UIUtils.getDoubleString(Double.valueOf(data.toString()));
                ivCollect.setImageResource(code.equals("1") ? R.mipmap.ic_collect : R.mipmap.ic_collect_pre);
                break;

            default:
                break;
        }
    }

    private void getBanner(HouseBean item) {
        // Image addresses come as one string that getListStringSplitValue splits into a list. The
        // same list feeds both update and setImages.
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(item.getImgs());
        bannerNew.update(UIUtils.getListStringSplitValue(item.getImgs()));
        bannerNew.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerNew.setIndicatorGravity(BannerConfig.CENTER);
        // Pages turn every 2000 ms once start() runs.
        bannerNew.setDelayTime(2000);
        bannerNew.setImages(listStringSplitValue);
        bannerNew.setImageLoader(new MyImageLoader());
        bannerNew.start();
    }

    private void getBase(HouseBean item) {
        tvHouseName.setText(item.getName());
        // Price is divided by 10000.00 to show it in units of 万. For example, 2500000 gives 250.0,
        // which getDoubleString formats before the suffix is added. The same value fills both
        // price fields.
        tvAveragePrice.setText(String.format("%s万", UIUtils.getDoubleString(item.getPrice() / 10000.00)));
        tvTwoPrice.setText(String.format("%s万", UIUtils.getDoubleString(item.getPrice() / 10000.00)));
        tvHouseType.setText(item.getDoor_model());

        // Builds "m2" and restyles only the character at index 1, the "2", at half size and
        // raised, so the area reads as a square-metre figure.
        SpannableString square = new SpannableString("m2");
        square.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        square.setSpan(new SuperscriptSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder(UIUtils.getDoubleString(item.getFloor_area()));
        builder.append(square);
        tvHouseArea.setText(builder);


        // Labels arrive as one delimited string and are split into the individual tags shown in
        // the flow layout.
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(item.getLabel());
        TagLableAdapter tagLableAdapter = new TagLableAdapter(listStringSplitValue, this);
        flHouseTag.setAdapter(tagLableAdapter);
        tagLableAdapter.notifyDataSetChanged();

        // Each row is a label, a full-width colon and a value. SpanUtils.colonSpan receives the
        // whole string and the target view.
        SpanUtils.colonSpan(tvHousePrice, String.format("单价：%s", item.getUnit_price()));
        SpanUtils.colonSpan(tvHouseTime, String.format("挂牌：%s", TimeUtils.getYYMMDD(item.getListing_time())));
        SpanUtils.colonSpan(tvHouseOrientation, String.format("朝向：%s", item.getOriented()));
        SpanUtils.colonSpan(tvHouseFloor, String.format("楼层：%s", item.getFloor()));
        SpanUtils.colonSpan(tvHousePariedeae, String.format("楼型：%s", item.getFloor_type()));
        // The elevator flag shows the "有" text only for 1. Any other value shows "无".
        SpanUtils.colonSpan(tvHouseElevator, String.format("电梯：%s", item.getHave_elevator() == 1 ? "有" : "无"));
        SpanUtils.colonSpan(tvHouseFitment, String.format("装修：%s", FitmentConfig.getFintment(item.getDecoration())));
        SpanUtils.colonSpan(tvHouseYear, String.format("年代：%s年建成", TimeUtils.getYY(item.getBuilt_time())));
        SpanUtils.colonSpan(tvHouseUse, String.format("用途：%s", item.getUse()));
        SpanUtils.colonSpan(tvHouseOwnership, String.format("权属：%s", item.getHouse_type()));
        SpanUtils.colonSpan(tvAreaAddress, String.format("小区：%s", item.getCommunity_name()));


    }

    private void getBroker(List<BrokerBean> brokerBeans) {
        // A null or empty broker list hides the whole broker section instead of showing an empty
        // list.
        if (brokerBeans == null || brokerBeans.size() == 0) {
            llBroker.setVisibility(View.GONE);
        } else {
            BorkerAdapter borkerAdapter = new BorkerAdapter();
            // Rows report taps back through call(BrokerBean) on this activity.
            borkerAdapter.setCallBack(this);
            lvHouseBroker.setAdapter(borkerAdapter);
            borkerAdapter.setNewData(brokerBeans);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_subscribe_house, R.id.iv_collect, R.id.tv_now_auction, R.id.iv_share, R.id.tv_house_time, R.id.rl_house_count, R.id.tv_area_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_subscribe_house:
                // Both subscribe buttons need the loaded detail, because its listing and brokers
                // go into the dialog arguments.
                if (bean == null)
                    return;

                SubscribeDialogFragment subscribeDialogFragment = new SubscribeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("contact", bean.getDetail());
                bundle.putInt("type", HouseConfig.TWO);
                // getBroker() is cast to ArrayList, so the parsed broker list must be an ArrayList
                // for this to succeed.
                bundle.putParcelableArrayList("extra", (ArrayList<? extends Parcelable>) bean.getBroker());
                // This is the only difference from the tv_now_auction case below, which passes
                // INTENT_TWO; the dialog can tell the two entry points apart by it.
                bundle.putInt("poiname", HouseConfig.INTENT_ONE);
                subscribeDialogFragment.setArguments(bundle);
                subscribeDialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_collect:
                if (bean == null)
                    return;

                // Sends the listing's id with the TWO type. The new state comes back under code
                // 1002 and sets the icon there.
                callBack(HouseHttpCent.collectHouse(bean.getDetail().getId(), HouseConfig.TWO), 1002);
                break;

            case R.id.tv_now_auction:
                if (bean == null)
                    return;

                SubscribeDialogFragment subscribeActionFragment = new SubscribeDialogFragment();
                Bundle subscribeAction = new Bundle();
                subscribeAction.putParcelable("contact", bean.getDetail());
                subscribeAction.putInt("type", HouseConfig.TWO);
                subscribeAction.putParcelableArrayList("extra", (ArrayList<? extends Parcelable>) bean.getBroker());
                subscribeAction.putInt("poiname", HouseConfig.INTENT_TWO);
                subscribeActionFragment.setArguments(subscribeAction);
                subscribeActionFragment.show(getSupportFragmentManager(), "");
                break;

            case R.id.iv_share:
                popupShare.showPopupWindow();
                break;

            // Opens the in-app web page, with its title under "extra" and the page address under
            // "contact".
            case R.id.rl_house_count:
                Bundle houseCount = new Bundle();
                houseCount.putString("extra", "房贷计算器");
                houseCount.putString("contact", "http://dora.jiaoyi.ke.com/m/calculator");
                UIUtils.jumpToPage(H5Activity.class, houseCount);
                break;
            case R.id.tv_area_address:

                // Also checks getDetail(), since the community id is read from it.
                if (bean == null || bean.getDetail() == null)
                    return;

                Bundle bundle1 = new Bundle();
                bundle1.putInt("extra", bean.getDetail().getCommunity_id());
                UIUtils.jumpToPage(RealEstateActivity.class, bundle1);
                break;
            default:
                break;
        }
    }

    @Override
    public void call(BrokerBean bean) {
        // Returns without a dialog if the broker has no phone text.
        if (TextUtils.isEmpty(bean.getPhone()))
            return;

        // The phone field may hold several numbers in one string. A single entry dials the whole
        // field after confirmation; more than one first lets the user pick.
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(bean.getPhone());
        if (listStringSplitValue.size() == 1) {
            ConfirmDialog.showCall(this, bean.getReal_name(), bean.getPhone(), "取消", "拨打", null, dialog -> PhoneUtils.dial(bean.getPhone()));
        } else {

            SelectDialog selectDialog = new SelectDialog(this, listStringSplitValue, "客服热线");
            // The dialled number is the one picked, phone. The name shown still comes from the
            // broker.
            selectDialog.setOnItemClickLisenter(phone -> ConfirmDialog.showCall(this, bean.getReal_name(), phone, "取消", "拨打", null, dialog -> PhoneUtils.dial(phone)));
            selectDialog.showPopupWindow();
        }


    }

    private void showSuspend() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {

            // verticalOffset is 0 when fully expanded and grows negative as the bar collapses, so
            // its absolute value is used.
            float offset = verticalOffset * 1.0f;
            // The fade ends 70 dp before the banner's full height. For example, with a 600 px
            // banner and 70 dp equal to 210 px, the threshold is 390 px. An offset of -195 gives a
            // ratio of 0.5, so the toolbar is white at half strength. Beyond 390 px the toolbar is
            // solid white.
            if (Math.abs(offset) < bannerNew.getHeight() - SizeUtils.dp2px(70)) {
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(offset) / (bannerNew.getHeight() - SizeUtils.dp2px(70))));
            } else {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            }
        });
    }

    @Override
    public void share(SHARE_MEDIA platform) {
        // The shared card's title and description both use the app name, and the app logo is its
        // thumbnail.
        UMWeb web = new UMWeb("http://www.baidu.com");
        web.setTitle(getString(R.string.app_name));
        web.setThumb(new UMImage(this, R.mipmap.logo));
        web.setDescription(getString(R.string.app_name));

        // Sent to the platform chosen in the share popup.
        new ShareAction(this)
                .setPlatform(platform)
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
                }).share();
    }
}
