/*
 * Looks up the views of a NewHouseActivity layout, stores them in the activity's fields, and sends
 * taps on nine of them to the activity's single onViewClicked(View) handler. The constructor
 * searches under a root view, which is either the window's decor view or a view the caller passes
 * in. Utils fails the binding if a required view is missing or has the wrong type. Each clickable
 * view is also kept in a private field of this class. unbind() undoes the binding by clearing the
 * activity's fields and removing the nine listeners, and it may run only once per binding.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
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
import com.drametor.houseapp.widget.tag.FlowTagLayout;
import com.youth.banner.Banner;

public class NewHouseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and that null is how a
   * second unbind is detected.
   */
  private NewHouseActivity target;

  /**
   * Each view field holds one clickable view separately from the activity's own field, because
   * unbind clears the activity's fields first and then still needs these views to remove their
   * listeners.
   */
  private View view7f0a00b1;

  private View view7f0a00b9;

  private View view7f0a00b5;

  private View view7f0a01c8;

  private View view7f0a01ba;

  private View view7f0a0171;

  private View view7f0a03a4;

  private View view7f0a0391;

  private View view7f0a035a;

  /**
   * Uses the decor view as the root, so lookups search the whole window; the content view must
   * already be set, or every required lookup fails.
   */
  @UiThread
  public NewHouseActivity_ViewBinding(NewHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view, so the layout can be searched below something other than
   * the window.
   */
  @UiThread
  public NewHouseActivity_ViewBinding(final NewHouseActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the untyped view for the cast, the
    // stored field and the listener.
    View view;
    // One call both finds and casts the view; the quoted text only names the field in the error
    // raised when the view is missing or has the wrong type.
    target.bannerNew = Utils.findRequiredViewAsType(source, R.id.banner_new, "field 'bannerNew'", Banner.class);
    // Clickable views are found and cast in two steps, because the untyped view is also needed to
    // attach the listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a00b1 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same handler, and the tapped view passed in is the only way
        // the handler can tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here through tvOpenTime are looked up and cast only, with no listener, so unbind
    // has nothing to detach for them.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseCondition = Utils.findRequiredViewAsType(source, R.id.tv_house_condition, "field 'tvHouseCondition'", TextView.class);
    target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseKind = Utils.findRequiredViewAsType(source, R.id.tv_house_kind, "field 'tvHouseKind'", TextView.class);
    target.tvHouseTag3 = Utils.findRequiredViewAsType(source, R.id.tv_house_tag3, "field 'tvHouseTag3'", TextView.class);
    target.flHouseTag = Utils.findRequiredViewAsType(source, R.id.fl_house_tag, "field 'flHouseTag'", FlowTagLayout.class);
    target.tvHouseConstruction = Utils.findRequiredViewAsType(source, R.id.tv_house_construction, "field 'tvHouseConstruction'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvHouseDirection = Utils.findRequiredViewAsType(source, R.id.tv_house_direction, "field 'tvHouseDirection'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    // The address text is one of the nine clickable views, so it gets a stored reference and a
    // listener like the header icons.
    view = Utils.findRequiredView(source, R.id.tv_area_address, "field 'tvAreaAddress' and method 'onViewClicked'");
    target.tvAreaAddress = Utils.castView(view, R.id.tv_area_address, "field 'tvAreaAddress'", TextView.class);
    view7f0a01c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_house_count, "field 'rlHouseCount' and method 'onViewClicked'");
    target.rlHouseCount = Utils.castView(view, R.id.rl_house_count, "field 'rlHouseCount'", RelativeLayout.class);
    view7f0a01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view7f0a0171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three lists are bound as RecyclerViews; the activity supplies their adapters and
    // layout managers.
    target.lvHouseType = Utils.findRequiredViewAsType(source, R.id.lv_house_type, "field 'lvHouseType'", RecyclerView.class);
    target.lvHouseBroker = Utils.findRequiredViewAsType(source, R.id.lv_house_broker, "field 'lvHouseBroker'", RecyclerView.class);
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lvRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe_see_house, "field 'tvSubscribeSeeHouse' and method 'onViewClicked'");
    target.tvSubscribeSeeHouse = Utils.castView(view, R.id.tv_subscribe_see_house, "field 'tvSubscribeSeeHouse'", TextView.class);
    view7f0a03a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cell_phone, "field 'tvCellPhone' and method 'onViewClicked'");
    target.tvCellPhone = Utils.castView(view, R.id.tv_cell_phone, "field 'tvCellPhone'", TextView.class);
    view7f0a0391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outline_chat, "field 'tvOutlineChat' and method 'onViewClicked'");
    target.tvOutlineChat = Utils.castView(view, R.id.tv_outline_chat, "field 'tvOutlineChat'", TextView.class);
    view7f0a035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBroker = Utils.findRequiredViewAsType(source, R.id.ll_broker, "field 'llBroker'", LinearLayout.class);
    target.tvHouseTypeCount = Utils.findRequiredViewAsType(source, R.id.tv_house_type_count, "field 'tvHouseTypeCount'", TextView.class);
  }

  /**
   * Must be called at most once, after which the activity's view fields are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHouseActivity target = this.target;
    // A second call finds target already cleared and throws instead of doing the work twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own activity reference before clearing fields, so this binding no
    // longer keeps the activity reachable.
    this.target = null;

    target.bannerNew = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.rlTop = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvHouseName = null;
    target.tvHouseCondition = null;
    target.tvAveragePrice = null;
    target.tvHousePrice = null;
    target.tvHouseKind = null;
    target.tvHouseTag3 = null;
    target.flHouseTag = null;
    target.tvHouseConstruction = null;
    target.tvHouseType = null;
    target.tvHouseDirection = null;
    target.tvOpenTime = null;
    target.tvAreaAddress = null;
    target.rlHouseCount = null;
    target.llType = null;
    target.lvHouseType = null;
    target.lvHouseBroker = null;
    target.lvRecommend = null;
    target.tvSubscribeSeeHouse = null;
    target.tvCellPhone = null;
    target.tvOutlineChat = null;
    target.llBroker = null;
    target.tvHouseTypeCount = null;

    // Removing each listener releases the anonymous listener, which captured the final target, so
    // the tapped views stop referencing the activity.
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
    view7f0a01c8.setOnClickListener(null);
    view7f0a01c8 = null;
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;
    view7f0a0171.setOnClickListener(null);
    view7f0a0171 = null;
    view7f0a03a4.setOnClickListener(null);
    view7f0a03a4 = null;
    view7f0a0391.setOnClickListener(null);
    view7f0a0391 = null;
    view7f0a035a.setOnClickListener(null);
    view7f0a035a = null;
  }
}
