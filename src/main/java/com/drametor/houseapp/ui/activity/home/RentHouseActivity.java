/*
 * Shows the detail screen for a rental listing. It reads a HouseBean from the launching intent and
 * requests full details and a list of similar listings through callBack, using request codes 1001
 * and 1003. When onSucess receives those results, it fills the banner, attribute rows, tag flow
 * and broker list. The TwoHouseBean stored from the 1001 response is checked by the collect,
 * booking and community actions, so those actions do nothing until details arrive. Broker rows
 * call back into call() for dialing, the share popup calls back into share(), and an app-bar
 * listener fades the toolbar to white as the banner scrolls away.
 */
package com.drametor.houseapp.ui.activity.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
 * DESCRIPTION: 出租房屋详情
 */
public class RentHouseActivity extends BaseActivity implements BorkerAdapter.BrokerCallBack, PopupShare.MyClickListener {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner_new)
    Banner bannerNew;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_now_auction)
    TextView tvNowAuction;
    @BindView(R.id.tv_aution_num)
    TextView tvAutionNum;
    @BindView(R.id.ll_aution)
    LinearLayout llAution;
    @BindView(R.id.tv_two_price)
    TextView tvTwoPrice;
    @BindView(R.id.tv_two_price_lable)
    TextView tvTwoPriceLable;
    @BindView(R.id.tv_average_price)
    TextView tvAveragePrice;
    @BindView(R.id.tv_average_price_lable)
    TextView tvAveragePriceLable;
    @BindView(R.id.rl_house_count)
    RelativeLayout rlHouseCount;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.fl_house_tag)
    FlowTagLayout flHouseTag;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_house_area)
    TextView tvHouseArea;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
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
    @BindView(R.id.tv_area_address)
    TextView tvAreaAddress;
    @BindView(R.id.lv_house_broker)
    RecyclerView lvHouseBroker;
    @BindView(R.id.ll_broker)
    LinearLayout llBroker;
    @BindView(R.id.tv_house_tag3)
    TextView tvHouseTag3;
    @BindView(R.id.lv_recommend)
    RecyclerView lvRecommend;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Listing passed in the intent under "extra"; only its id and area are read, to build the
     * detail and recommendation requests.
     */
    private HouseBean houseBean;
    /**
     * Full detail response from request 1001; it stays null until that reply is parsed, and the
     * click handlers return early while it is null.
     */
    private TwoHouseBean bean;

    /**
     * Listing type sent with the recommendation and collect requests and given to the
     * recommendation adapter.
     */
    private int type = HouseConfig.RENT;//默认租房

    @Override
    protected int getLayout() {
        return R.layout.activity_house_two;
    }

    @Override
    public void initView() {
        // The intent must carry a HouseBean under "extra", because getId() and getArea() are
        // called on it below without a null check.
        houseBean = getIntent().getParcelableExtra("extra");
        hideTitle();
        //状态栏
        UIUtils.initBar(this, toolbar);

        RefreshUtils.initList(lvRecommend);
        lvHouseBroker.setFocusable(false);
        lvRecommend.setFocusable(false);
        //房屋详情
        callBack(HouseHttpCent.houseRentInfo(houseBean.getId()), 1001);

        // Registered before any data arrives; the listener reads the banner height on each offset
        // change, so it adapts once the banner is laid out.
        showSuspend();

        //初始化分享信息
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
        //推荐房屋
        callBack(HouseHttpCent.houseList("", type, 1, houseBean.getArea(), 1), 1003);

    }

    @Override
    public void initData() {

        // Alpha 30 on the 0 to 255 scale leaves the count strip's background about 12% opaque,
        // although the strip is hidden a few lines below.
        rlHouseCount.getBackground().setAlpha(30);


        RefreshUtils.initList(lvHouseBroker);

        // Rental labels replace the price captions; the auction block and house-count strip are
        // hidden, and nothing in this class makes them visible again.
        tvTwoPriceLable.setText("出租价：");
        tvAveragePriceLable.setText("出租价");
        rlHouseCount.setVisibility(View.GONE);
        llAution.setVisibility(View.GONE);
    }


    /**
     * Dispatches on the request code given to callBack: 1001 is the detail, 1002 the collect
     * toggle, 1003 the recommendations. Replies may arrive in either order, since 1003 depends
     * only on the intent listing.
     */
    @Override
    public void onSucess(Object object, int requestCode) {
        super.onSucess(object, requestCode);
        switch (requestCode) {
            case 1001:
                // The detail part feeds both the banner and the attribute rows, while the broker
                // list is handled separately.
                bean = JSONObject.parseObject(object.toString(), TwoHouseBean.class);

                getBanner(bean.getDetail());
                getBase(bean.getDetail());
                getBroker(bean.getBroker());

                // An isCollection value of 1 shows the filled icon; any other value shows the
                // plain one.
                ivCollect.setImageResource(bean.getIsCollection() == 1 ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect);
                break;
            case 1002: {

                //操作成功
                String code = UIUtils.getDoubleString(Double.valueOf(object.toString()));
                ivCollect.setImageResource(code.equals("1") ? R.mipmap.ic_collect
                        : R.mipmap.ic_collect_pre);
                break;
            }
            case 1003:
                // A new adapter is created for each reply, and its type is set before the data so
                // the items render as rentals.
                List<HouseBean> houseBeans = JSONObject.parseArray(object.toString(), HouseBean.class);
                HomeAdapter homeAdapter = new HomeAdapter();
                homeAdapter.setType(type);
                lvRecommend.setAdapter(homeAdapter);//显示列表
                homeAdapter.setNewData(houseBeans);
                break;
        }
    }


    private void getBanner(HouseBean bean) {
        // The imgs field is split into a list of image addresses by
        // UIUtils.getListStringSplitValue, and that list is given to the banner through both
        // update and setImages.
        List<String> stringList = UIUtils.getListStringSplitValue(
                bean.getImgs());
        bannerNew.update(UIUtils.getListStringSplitValue(bean.getImgs()));
        bannerNew.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（指点相对于广告栏的位置）
        bannerNew.setIndicatorGravity(BannerConfig.CENTER);
        // Pages advance every 2000 ms.
        bannerNew.setDelayTime(2000);
        bannerNew.setImages(stringList);
        //设置图片加载器
        bannerNew.setImageLoader(new MyImageLoader());
        // Starting comes last, after the style, images and loader are set.
        bannerNew.start();
    }


    private void getBase(HouseBean bean) {
        tvHouseName.setText(bean.getName());
        // The same price is shown twice, as "元/月" in the attribute block and as "¥…/月" in the
        // header.
        tvAveragePrice.setText(String.format("%s元/月", UIUtils.getDoubleString(bean.getPrice())));
        tvTwoPrice.setText(String.format("¥%s/月", UIUtils.getDoubleString(bean.getPrice())));
        tvHouseType.setText(bean.getDoor_model());
        // Spans cover index 1 to 2 of "m2", so only the "2" is shrunk to half size and raised; a
        // floor area formatted as "85" therefore reads as 85m².
        SpannableString spannableStringT = new SpannableString("m2");
        spannableStringT.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置尺寸
        spannableStringT.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置为上标

        SpannableStringBuilder spanT = new SpannableStringBuilder(UIUtils.getDoubleString(bean.getFloor_area()));
        spanT.append(spannableStringT);
        tvHouseArea.setText(spanT);
        // The label string is split the same way as the images, and each piece becomes one tag in
        // the flow layout.
        List<String> tags = UIUtils.getListStringSplitValue(bean.getLabel());
        TagLableAdapter tagLableAdapter = new TagLableAdapter(tags, this);
        flHouseTag.setAdapter(tagLableAdapter);

        tagLableAdapter.notifyDataSetChanged();
        // Each row is built as a label, a full-width colon and a value, then handed to
        // SpanUtils.colonSpan to set on its view.
        SpanUtils.colonSpan(tvHousePrice, String.format("地区：%s", bean.getArea()));
        SpanUtils.colonSpan(tvHouseTime, String.format("挂牌：%s", TimeUtils.getYYMMDD(bean.getListing_time())));
        SpanUtils.colonSpan(tvHouseOrientation, String.format("朝向：%s", bean.getOriented()));
        SpanUtils.colonSpan(tvHouseFloor, String.format("楼层：%s", bean.getFloor()));
        SpanUtils.colonSpan(tvHousePariedeae, String.format("楼型：%s", bean.getFloor_type()));
        // Only a have_elevator value of 1 prints 有; every other value prints 无.
        SpanUtils.colonSpan(tvHouseElevator, String.format("电梯：%s", bean.getHave_elevator() == 1 ? "有" : "无"));
        // The numeric decoration code is turned into text by FitmentConfig.getFintment.
        SpanUtils.colonSpan(tvHouseFitment, String.format("装修：%s", FitmentConfig.getFintment(bean.getDecoration())));
        SpanUtils.colonSpan(tvHouseYear, String.format("年代：%s年建成", TimeUtils.getYY(bean.getBuilt_time())));
        SpanUtils.colonSpan(tvHouseUse, String.format("用途：%s", bean.getUse()));
        SpanUtils.colonSpan(tvHouseOwnership, String.format("权属：%s", bean.getHouse_type()));
        SpanUtils.colonSpan(tvAreaAddress, String.format("小区：%s", bean.getCommunity_name()));
    }

    /**
     * A null or empty broker list hides the whole broker section and returns before any adapter is
     * attached.
     */
    private void getBroker(List<BrokerBean> broker) {
        if (broker == null || broker.size() == 0) {
            llBroker.setVisibility(View.GONE);
            return;
        }
        BorkerAdapter borkerAdapter = new BorkerAdapter();
        // The callback lets a tap on a broker row reach call() below.
        borkerAdapter.setCallBack(this);
        lvHouseBroker.setAdapter(borkerAdapter);//显示列表
        borkerAdapter.setNewData(broker);
    }





    /**
     * Branches on view.getId() against R.id constants; an id with no matching case falls through
     * and does nothing.
     */
    @OnClick({2131296550, 2131296520, 2131296508, 2131297175, 2131297369, 2131297440, 2131297348})
    public void onViewClicked(View view) {
        // Assigned only inside the cases that pass arguments on to another screen.
        Bundle bundle ;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect:
                // Collecting needs the listing id from the detail reply, so taps before it arrives
                // are ignored.
                if (bean == null) {
                    return;
                }
                //收藏房源
                callBack(HouseHttpCent.collectHouse(bean.getDetail().getId(), type), 1002);
                break;

            case R.id.iv_share:
                // The platform picked in the popup comes back through share().
                popupShare.showPopupWindow();
                break;
            case R.id.tv_subscribe_house:

                //预约看房
                if (bean == null) {
                    return;
                }
                // The booking dialog receives the listing detail as "contact", the RENT type, and
                // the brokers as "extra".
                SubscribeDialogFragment fragment = new SubscribeDialogFragment();
                bundle = new Bundle();
                bundle.putParcelable("contact", bean.getDetail());
                bundle.putInt("type", HouseConfig.RENT);
                // The cast requires the broker list to be an ArrayList, or it throws
                // ClassCastException.
                bundle.putParcelableArrayList("extra", (ArrayList<? extends Parcelable>) bean.getBroker());
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "");

                break;

            case R.id.tv_area_address:

                // This check also covers a reply whose detail part is missing, because the
                // community id is read from it.
                if (bean == null || bean.getDetail() == null) {
                    return;
                }
                bundle = new Bundle();
                // The community id goes to RealEstateActivity as an int under "extra".
                bundle.putInt("extra", bean.getDetail().getCommunity_id());
                UIUtils.jumpToPage(RealEstateActivity.class, bundle);
                break;


        }
    }

    @Override
    public void call(BrokerBean bean) {
        // Brokers without a phone number produce no dialog.
        if (TextUtils.isEmpty(bean.getPhone())) {
            return;
        }
        // The phone field may hold several numbers; one number goes straight to a confirm dialog,
        // while several first open a picker, and the chosen number is then confirmed.
        List<String> s = UIUtils.getListStringSplitValue(bean.getPhone());
        if (s.size() == 1) {
            // Confirming dials the whole phone string, which here is a single number.
            ConfirmDialog.showCall(RentHouseActivity.this, bean.getReal_name(), bean.getPhone(), "取消", "拨打", null, dialog -> {
                PhoneUtils.dial(bean.getPhone());
            });
        } else {
            //多个号码点击弹框
            SelectDialog selectDialog = new SelectDialog(this, s, "客服热线");
            selectDialog.setOnItemClickLisenter(item -> {
                ConfirmDialog.showCall(RentHouseActivity.this, bean.getReal_name(), item, "取消", "拨打", null, dialog -> {
                    PhoneUtils.dial(item);
                });
            });
            selectDialog.showPopupWindow();
        }

    }


    private void showSuspend() {

        // verticalOffset is zero when the bar is fully expanded and grows negative while
        // collapsing. Below a threshold of banner height minus 70dp, the toolbar's alpha follows
        // the scroll fraction; for example, a 600px banner with 70dp at 210px gives a threshold of
        // 390, and an offset of -195 gives alpha 0.5.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            float offset = verticalOffset * 1.0f;
            if (Math.abs(offset) < bannerNew.getHeight() - SizeUtils.dp2px(70)) {
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white),
                        Math.abs(offset) / (bannerNew.getHeight() - SizeUtils.dp2px(70))));
            } else {
                // Past the threshold the toolbar is solid white.
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            }
        });

    }




    /**
     * Created in initView and shown by the share button; its selection calls share().
     */
    private PopupShare popupShare;
    private UMShareConfig config;

    @Override
    public void share(SHARE_MEDIA share_media) {

        // Each share sends the same fixed web page, with the app name as title and description and
        // the logo as thumbnail; nothing from this listing is included.
        UMWeb web = new UMWeb("http://www.baidu.com");
        web.setTitle(getString(R.string.app_name));
        web.setThumb(new UMImage(this, R.mipmap.logo));
        web.setDescription(getString(R.string.app_name));
        ShareAction shareAction = new ShareAction(this)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(new ShareCallBack());
        // Share outcomes are reported to ShareCallBack.
        shareAction.share();

    }

    private class ShareCallBack implements UMShareListener {
        /**
         * 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        /**
         * 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        /**
         * 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }

}
