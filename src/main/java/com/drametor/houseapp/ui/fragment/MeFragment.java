/*
 * Drives the "Me" tab: it shows the signed-in user's profile and balance, a banner of house
 * pictures, and entry points to many account screens, and it shares an app link. initView sets up
 * the toolbars, the collapse listener, pull-to-refresh and the share popup, and it requests banner
 * data under action 1002. onResume and onRefresh request the user under action 1001, but only when
 * logged in. onSucess switches on the action code to fill the views, and onFinish stops the
 * refresh spinner. The auth field is shared state: it is read from AuthManager when the fragment
 * is built, replaced by every user response, and read by the click handler.
 */
package com.drametor.houseapp.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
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
import com.drametor.houseapp.base.BaseFragment;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.entity.me.Auth;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.activity.home.PlotActivity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;
import com.drametor.houseapp.ui.activity.me.AboutActivity;
import com.drametor.houseapp.ui.activity.me.ActiveManageActivity;
import com.drametor.houseapp.ui.activity.me.AttentionActivity;
import com.drametor.houseapp.ui.activity.me.BalanceActivity;
import com.drametor.houseapp.ui.activity.me.BankListActivity;
import com.drametor.houseapp.ui.activity.me.BrokerApplyActivity;
import com.drametor.houseapp.ui.activity.me.CollectActivity;
import com.drametor.houseapp.ui.activity.me.CommentActivity;
import com.drametor.houseapp.ui.activity.me.HistoryActivity;
import com.drametor.houseapp.ui.activity.me.HouseCircleActivity;
import com.drametor.houseapp.ui.activity.me.HouseManageActivity;
import com.drametor.houseapp.ui.activity.me.HouseRecordActivity;
import com.drametor.houseapp.ui.activity.me.MeBiddingActivity;
import com.drametor.houseapp.ui.activity.me.MeBorkerActivity;
import com.drametor.houseapp.ui.activity.me.ParticularsActivity;
import com.drametor.houseapp.ui.activity.me.PersionActivity;
import com.drametor.houseapp.ui.activity.me.ReportListActivity;
import com.drametor.houseapp.ui.activity.me.SettingActivity;
import com.drametor.houseapp.ui.activity.me.SubscribeActivity;
import com.drametor.houseapp.ui.activity.me.WithdrawActivity;
import com.drametor.houseapp.ui.activity.me.broker.BorkerActivity;
import com.drametor.houseapp.ui.activity.me.broker.BrokerStatusActivity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.MyImageLoader;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.MyToast;
import com.drametor.houseapp.widget.PopupShare;
import com.drametor.houseapp.widget.ShapeImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseFragment implements PopupShare.MyClickListener {
    @BindView(R.id.top)
    View top;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;

    @BindView(R.id.tv_platform_service)
    TextView tvPlatformService;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_user)
    ShapeImageView ivUser;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_area_count)
    TextView tvAreaCount;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.me_banner)
    Banner meBanner;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_active_manage)
    TextView tvActiveManage;
    @BindView(R.id.tv_add_house)
    TextView tvAddHouse;
    @BindView(R.id.tv_borker_come)
    TextView tvBorkerCome;
    @BindView(R.id.tv_me_broker)
    TextView tvMeBroker;
    @BindView(R.id.tv_me_circle)
    TextView tvMeCircle;
    @BindView(R.id.tv_report_record)
    TextView tvReportRecord;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.me_head_layout)
    RelativeLayout meHeadLayout;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_order_service)
    TextView tvOrderService;
    @BindView(R.id.tv_browsing_record)
    TextView tvBrowsingRecord;
    @BindView(R.id.tv_recommend_friend)
    TextView tvRecommendFriend;
    @BindView(R.id.tv_me_offer)
    TextView tvMeOffer;
    @BindView(R.id.tv_me_comment)
    TextView tvMeComment;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_put_advertising)
    TextView tvPutAdvertising;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_attention_count)
    TextView tvAttentionCount;
    @BindView(R.id.tv_house_record)
    TextView tvHouseRecord;
    /**
     * Share popup created in initView, with this fragment registered as its click listener.
     */
    private PopupShare popupShare;
    private UMShareConfig config;
    /**
     * Read once when the fragment is constructed, so it can be null before login; it changes only
     * when a 1001 response arrives.
     */
    Auth auth = AuthManager.getAuth();

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Called with the fragment's root view; showSuspend needs appBarLayout, swipeRefresh and
     * toolbar to be bound already.
     */
    @Override
    protected void initView(View v) {
        UIUtils.initBar(getActivity(), toolbar);
        UIUtils.initBar(getActivity(), top);
        showSuspend();
        // Makes this fragment's onRefresh run on a pull-down gesture.
        swipeRefresh.setOnRefreshListener(this);

        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);

        popupShare = new PopupShare(getActivity());
        popupShare.setMyClickListener(this);
        // Banner data is requested once per initView call; its response is handled under action
        // 1002 in onSucess.
        callBack(BrokerHttpCent.userProperty(1, 1, 1), 1002);
    }

    @Override
    protected void initData() {
        tvBorkerCome.setBackgroundResource(R.drawable.shape_black_12);
        // Alpha runs from 0 to 255, so 28 gives the black background shape about 11% opacity (28 /
        // 255 ≈ 0.11).
        tvBorkerCome.getBackground().setAlpha(28);
    }

    /**
     * 悬浮框
     */
    private void showSuspend() {

        // verticalOffset is 0 when the app bar is fully expanded and becomes negative as it
        // collapses. Pull-to-refresh is enabled only at 0, so a downward drag while partly
        // collapsed expands the bar instead of refreshing.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) swipeRefresh.setEnabled(true);
            else swipeRefresh.setEnabled(false);

            float offsetAlpha = verticalOffset * 1.0f;
            // The opacity fraction is |offset| / dp2px(100). For example, at a density of 3,
            // dp2px(100) is 300 px, so an offset of -150 gives 0.5; from 300 px of collapse onward
            // the toolbar is solid green.
            if (Math.abs(offsetAlpha) < SizeUtils.dp2px(100))
                //根据滑动距离设置透明度
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.green), Math.abs(offsetAlpha) / SizeUtils.dp2px(100)));
            else
                toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green));
        });//添加折叠偏移变化的侦听器

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (AuthManager.isLogin()) callBack(HttpCent.getUser(), false, false, 1001);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AuthManager.isLogin()) callBack(HttpCent.getUser(), false, false, 1001);
    }

    @OnClick({R.id.iv_setting, R.id.ll_attention, R.id.ll_area, R.id.ll_collect,
            R.id.tv_platform_service, R.id.tv_active_manage, R.id.tv_browsing_record,
            R.id.tv_recommend_friend, R.id.tv_bank, R.id.tv_add_house, R.id.ll_balance,
            R.id.tv_me_offer, R.id.tv_me_comment, R.id.tv_order_service, R.id.rl_info,
            R.id.tv_borker_come, R.id.tv_me_broker, R.id.tv_me_circle, R.id.tv_account, R.id.tv_withdraw, R.id.tv_report_record,R.id.tv_house_record,
            R.id.tv_put_advertising})
    public void onViewClicked(View view) {
        if (!AuthManager.isLogin()) {
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_setting://设置
                UIUtils.jumpToPage(SettingActivity.class);
                break;
            case R.id.ll_attention://关注
                UIUtils.jumpToPage(AttentionActivity.class);
                break;
            case R.id.ll_area://小区
                // PlotActivity receives a boolean "extra" set to false.
                Bundle bundle = new Bundle();
                bundle.putBoolean("extra", false);
                UIUtils.jumpToPage(PlotActivity.class, bundle);
                break;
            case R.id.ll_collect://收藏
                UIUtils.jumpToPage(CollectActivity.class);
                break;
            case R.id.tv_platform_service://客服电话
                // The dial action runs only if CALL_PHONE is already granted; otherwise the
                // callback returns without dialing and without asking for the permission.
                ConfirmDialog.showDialog(getActivity(), "客服热线", "400-0000-000", "取消", "拨打", null,
                        dialog -> {
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PhoneUtils.call("400-0000-000");

                        });
                break;
            case R.id.tv_active_manage:
                // Activity management needs a loaded auth with a nonzero real-name flag; otherwise
                // a toast asks the user to complete real-name verification first.
                if (auth==null||auth.getIs_real()==0) {
                    MyToast.show("请先实名认证");
                    return;
                }
                UIUtils.jumpToPage(ActiveManageActivity.class);//活动管理
                break;
            case R.id.tv_browsing_record://浏览记录
                UIUtils.jumpToPage(HistoryActivity.class);
                break;
            case R.id.tv_recommend_friend://关于
                UIUtils.jumpToPage(AboutActivity.class);
                break;
            case R.id.tv_me_offer://我的要约
                UIUtils.jumpToPage(MeBiddingActivity.class);
                break;
            case R.id.tv_me_comment://我的评价
                UIUtils.jumpToPage(CommentActivity.class);
                break;
            case R.id.tv_bank://绑定银行卡
                UIUtils.jumpToPage(BankListActivity.class);
                break;
            case R.id.tv_add_house://添加房源
                UIUtils.jumpToPage(HouseManageActivity.class);
                break;
            case R.id.rl_info://个人信息
                UIUtils.jumpToPage(PersionActivity.class);
                break;
            case R.id.tv_account://账户信息
                UIUtils.jumpToPage(ParticularsActivity.class);
                break;
            case R.id.ll_balance://余额明细
                UIUtils.jumpToPage(BalanceActivity.class);
                break;
            case R.id.tv_order_service://订阅服务
                UIUtils.jumpToPage(SubscribeActivity.class);
                break;
            case R.id.tv_me_broker://经纪人管理
                UIUtils.jumpToPage(MeBorkerActivity.class);
                break;
            case R.id.tv_me_circle://发布动态
                UIUtils.jumpToPage(HouseCircleActivity.class);
                break;
            case R.id.tv_borker_come://成为经纪人
                // Routes on broker_state: 0 opens the application form, 2 opens the broker page,
                // and any other value opens the status page with that state and the broker id. For
                // example, a state of 1 sends type 1 plus the id.
                if (auth.getBroker_state()==0)//0未提交资料
                    UIUtils.jumpToPage(BrokerApplyActivity.class);
                else if (auth.getBroker_state()==2)//2审核通过
                    UIUtils.jumpToPage(BorkerActivity.class);
                else{
                    Bundle bundle2=new Bundle();
                    bundle2.putInt("type",auth.getBroker_state());
                    bundle2.putInt("id",auth.getBroker_id());
                    UIUtils.jumpToPage(BrokerStatusActivity.class,bundle2);
                }
                break;
            case R.id.tv_withdraw://提现
                Bundle bundle1=new Bundle();
                // The balance passed on is the one in auth as last loaded, not a fresh server
                // value.
                bundle1.putDouble("extra",auth.getMoney());
                UIUtils.jumpToPage(WithdrawActivity.class,bundle1);
                break;
            case R.id.tv_report_record://报告记录
                UIUtils.jumpToPage(ReportListActivity.class);
                break;
            case R.id.tv_house_record://房源记录
                UIUtils.jumpToPage(HouseRecordActivity.class);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int action) {
        super.onSucess(result, action);
        switch (action) {
            case 1001:
                // The parsed user replaces both this field and the stored copy in AuthManager, so
                // later clicks and other screens see the same data.
                auth = JSONObject.parseObject(result.toString(), Auth.class);
                AuthManager.save(auth);
                GlideUtils.loadCircle(getActivity(), ivUser, auth.getImg());
                tvNick.setText(auth.getName());
                // Masks the phone number to its first three and last two characters; for example,
                // "13812345678" becomes "138***78".
                tvUserInfo.setText(String.format("%s***%s", auth.getPhone().substring(0, 3), auth.getPhone().substring(auth.getPhone().length() - 2)));
                tvBalance.setText(UIUtils.getMoney(auth.getMoney()));
                // Updates RongIM's cached user info, keyed by the id as a string, so chat shows
                // the new name and avatar.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo("" + auth.getId(), auth.getName(), Uri.parse(auth.getImg())));
                break;
            case 1002:
                // The banner gets one image per house, the first picture of each, in the order the
                // response lists them.
                List<HouseBean> houseBeans = JSONObject.parseArray(result.toString(), HouseBean.class);
                List<String> list = new ArrayList<>();
                for (HouseBean houseBean : houseBeans) {
                    list.add(houseBean.getFirst_picture());
                }
                // The new list is applied with update and then again with setImages before start,
                // along with circle indicators, centred placement and a 2000 ms interval.
                meBanner.update(list);
                //设置banner样式
                meBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置指示器位置（当banner模式中有指示器时）
                meBanner.setIndicatorGravity(BannerConfig.CENTER);
                //设置轮播时间
                meBanner.setDelayTime(2000);
                //设置图片源
                meBanner.setImages(list);
                // MyImageLoader is set before start so the banner knows how to load each picture
                // string.
                meBanner.setImageLoader(new MyImageLoader());
                //banner设置方法全部调用完毕时最后调用
                meBanner.start();
                break;
        }
    }

    @Override
    public void onFinish() {
        // Runs after a request finishes; the null check covers a response that arrives when the
        // views are no longer bound.
        super.onFinish();
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void share(SHARE_MEDIA share_media) {
        String url = "http://www.baidu.com";
        UMWeb web = new UMWeb(url);
        web.setTitle(getString(R.string.app_name));//标题
        web.setThumb(new UMImage(getActivity(), R.mipmap.logo));  //缩略图
        web.setDescription(getString(R.string.app_name));//描述
        new ShareAction(getActivity())
                .setPlatform(share_media)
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
