/*
 * Connects a MeFragment to the views of its inflated layout by resource id, using ButterKnife
 * helpers. The constructor stores 37 views, each cast to its declared type, in the fragment's
 * fields, and gives 23 of them a debounced click listener that calls the fragment's onViewClicked.
 * Those 23 views are also kept in this object's own fields, because unbind needs them to remove
 * the listeners after it has nulled the fragment's fields. The constructor must run once on the UI
 * thread before unbind, and unbind may run only once.
 */
package com.drametor.houseapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.ShapeImageView;
import com.youth.banner.Banner;

/**
 * Binding object for one MeFragment and one view tree; the fragment holds it as an Unbinder and
 * calls unbind when its views go away.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind runs; unbind sets it back to null, which is how a
   * second unbind call is detected and rejected.
   */
  private MeFragment target;

  /**
   * Each View field below keeps the raw reference to one clickable view, so unbind can reach it
   * even after the matching fragment field has been set to null.
   */
  private View tvBorkerComeView;

  private View rlInfoView;

  private View llAttentionView;

  private View llCollectView;

  private View llAreaView;

  private View ivSettingView;

  private View tvOrderServiceView;

  private View tvPutAdvertisingView;

  private View tvActiveManageView;

  private View tvReportRecordView;

  private View tvPlatformServiceView;

  private View tvRecommendFriendView;

  private View tvMeBrokerView;

  private View tvHouseRecordView;

  private View tvMeOfferView;

  private View tvBrowsingRecordView;

  private View tvMeCommentView;

  private View tvMeCircleView;

  private View tvAddHouseView;

  private View tvWithdrawView;

  private View tvAccountView;

  private View tvBankView;

  private View llBalanceView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so it holds the untyped result only until it is copied into
    // the matching View field a few lines later.
    View view;
    // Bound as a plain View with no cast, so any widget class under this id is accepted.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.meHeadLayout = Utils.findRequiredViewAsType(source, R.id.me_head_layout, "field 'meHeadLayout'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Each clickable view follows the same four steps: find it once, cast it for the typed
    // fragment field, keep the raw reference here, and attach the listener. The description string
    // names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_borker_come, "field 'tvBorkerCome' and method 'onViewClicked'");
    target.tvBorkerCome = Utils.castView(view, R.id.tv_borker_come, "field 'tvBorkerCome'", TextView.class);
    tvBorkerComeView = view;
    // The library's debouncing listeners share one enabled flag and re-enable it on the next
    // main-thread pass. A second tap on this view, or on any other bound view, that arrives before
    // then is dropped rather than delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this one method and passes itself as v, so the fragment
        // must tell the views apart from v, for example by its id. The listener captures the
        // constructor's final target parameter, not the target field.
        target.onViewClicked(v);
      }
    });
    // These three header views get fields only and no listener, so tapping them does nothing
    // through this binding.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ShapeImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    // rlInfo is cast to RelativeLayout. If the layout changes its class, castView throws here even
    // though the id was found.
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The count TextViews are bound separately from their LinearLayout containers. Clicks go to
    // the container views (llAttention, llCollect, llArea), not to the counts.
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'tvAttentionCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    llAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAreaCount = Utils.findRequiredViewAsType(source, R.id.tv_area_count, "field 'tvAreaCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivSetting is the only clickable view cast to ImageView. The rest are TextViews or layouts,
    // and all of them share the same handler.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The menu entries from here to tvBank are all TextViews wired the same way. Adding a new one
    // means adding a View field, this block, and matching lines in both parts of unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_service, "field 'tvOrderService' and method 'onViewClicked'");
    target.tvOrderService = Utils.castView(view, R.id.tv_order_service, "field 'tvOrderService'", TextView.class);
    tvOrderServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_put_advertising, "field 'tvPutAdvertising' and method 'onViewClicked'");
    target.tvPutAdvertising = Utils.castView(view, R.id.tv_put_advertising, "field 'tvPutAdvertising'", TextView.class);
    tvPutAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_manage, "field 'tvActiveManage' and method 'onViewClicked'");
    target.tvActiveManage = Utils.castView(view, R.id.tv_active_manage, "field 'tvActiveManage'", TextView.class);
    tvActiveManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_record, "field 'tvReportRecord' and method 'onViewClicked'");
    target.tvReportRecord = Utils.castView(view, R.id.tv_report_record, "field 'tvReportRecord'", TextView.class);
    tvReportRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform_service, "field 'tvPlatformService' and method 'onViewClicked'");
    target.tvPlatformService = Utils.castView(view, R.id.tv_platform_service, "field 'tvPlatformService'", TextView.class);
    tvPlatformServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_friend, "field 'tvRecommendFriend' and method 'onViewClicked'");
    target.tvRecommendFriend = Utils.castView(view, R.id.tv_recommend_friend, "field 'tvRecommendFriend'", TextView.class);
    tvRecommendFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_broker, "field 'tvMeBroker' and method 'onViewClicked'");
    target.tvMeBroker = Utils.castView(view, R.id.tv_me_broker, "field 'tvMeBroker'", TextView.class);
    tvMeBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_record, "field 'tvHouseRecord' and method 'onViewClicked'");
    target.tvHouseRecord = Utils.castView(view, R.id.tv_house_record, "field 'tvHouseRecord'", TextView.class);
    tvHouseRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_offer, "field 'tvMeOffer' and method 'onViewClicked'");
    target.tvMeOffer = Utils.castView(view, R.id.tv_me_offer, "field 'tvMeOffer'", TextView.class);
    tvMeOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_browsing_record, "field 'tvBrowsingRecord' and method 'onViewClicked'");
    target.tvBrowsingRecord = Utils.castView(view, R.id.tv_browsing_record, "field 'tvBrowsingRecord'", TextView.class);
    tvBrowsingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_comment, "field 'tvMeComment' and method 'onViewClicked'");
    target.tvMeComment = Utils.castView(view, R.id.tv_me_comment, "field 'tvMeComment'", TextView.class);
    tvMeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_circle, "field 'tvMeCircle' and method 'onViewClicked'");
    target.tvMeCircle = Utils.castView(view, R.id.tv_me_circle, "field 'tvMeCircle'", TextView.class);
    tvMeCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_house, "field 'tvAddHouse' and method 'onViewClicked'");
    target.tvAddHouse = Utils.castView(view, R.id.tv_add_house, "field 'tvAddHouse'", TextView.class);
    tvAddHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    tvBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llBalance is the last clickable view. Its tvBalance child, bound just after it, has no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvBalance and meBanner get fields only. meBanner must be a Banner, so the cast fails fast if
    // the layout uses another class.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.meBanner = Utils.findRequiredViewAsType(source, R.id.me_banner, "field 'meBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call lands here because the first call already cleared the field. Unbind is
    // strictly one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, a retry still reports that the
    // bindings were cleared instead of running again.
    this.target = null;

    // After this block every bound field of the fragment is null. Fragment code that touches these
    // fields after unbind, for example in a late network callback, will get a
    // NullPointerException.
    target.top = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.swipeRefresh = null;
    target.meHeadLayout = null;
    target.rlTop = null;
    target.tvBorkerCome = null;
    target.ivUser = null;
    target.tvNick = null;
    target.tvUserInfo = null;
    target.rlInfo = null;
    target.tvAttentionCount = null;
    target.llAttention = null;
    target.tvCollectCount = null;
    target.llCollect = null;
    target.tvAreaCount = null;
    target.llArea = null;
    target.ivSetting = null;
    target.tvOrderService = null;
    target.tvPutAdvertising = null;
    target.tvActiveManage = null;
    target.tvReportRecord = null;
    target.tvPlatformService = null;
    target.tvRecommendFriend = null;
    target.tvMeBroker = null;
    target.tvHouseRecord = null;
    target.tvMeOffer = null;
    target.tvBrowsingRecord = null;
    target.tvMeComment = null;
    target.tvMeCircle = null;
    target.tvAddHouse = null;
    target.tvWithdraw = null;
    target.tvAccount = null;
    target.tvBank = null;
    target.llBalance = null;
    target.tvBalance = null;
    target.meBanner = null;

    // Removing each listener drops the anonymous class, which captured the fragment through the
    // constructor parameter. Until this runs, a click could still reach onViewClicked, because
    // clearing this.target alone does not stop it. The view can also keep the fragment reachable
    // for as long as the view itself lives.
    tvBorkerComeView.setOnClickListener(null);
    tvBorkerComeView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvOrderServiceView.setOnClickListener(null);
    tvOrderServiceView = null;
    tvPutAdvertisingView.setOnClickListener(null);
    tvPutAdvertisingView = null;
    tvActiveManageView.setOnClickListener(null);
    tvActiveManageView = null;
    tvReportRecordView.setOnClickListener(null);
    tvReportRecordView = null;
    tvPlatformServiceView.setOnClickListener(null);
    tvPlatformServiceView = null;
    tvRecommendFriendView.setOnClickListener(null);
    tvRecommendFriendView = null;
    tvMeBrokerView.setOnClickListener(null);
    tvMeBrokerView = null;
    tvHouseRecordView.setOnClickListener(null);
    tvHouseRecordView = null;
    tvMeOfferView.setOnClickListener(null);
    tvMeOfferView = null;
    tvBrowsingRecordView.setOnClickListener(null);
    tvBrowsingRecordView = null;
    tvMeCommentView.setOnClickListener(null);
    tvMeCommentView = null;
    tvMeCircleView.setOnClickListener(null);
    tvMeCircleView = null;
    tvAddHouseView.setOnClickListener(null);
    tvAddHouseView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvBankView.setOnClickListener(null);
    tvBankView = null;
    // The final pair of steps clears the last kept reference. After this, the binding holds no
    // views and no fragment, and unbind cannot run again.
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
  }
}
