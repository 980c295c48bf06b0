/*
 * Connects a HomeFragment to the views of its inflated layout and sends clicks on ten of those
 * views to the fragment's single onViewClicked method. The constructor looks up each id in the
 * given root view, casts the result to the field's type and stores it on the fragment. For
 * clickable views it also attaches a debouncing listener and keeps its own reference to the view.
 * unbind undoes all of this and may run only once per binding object. The constructor should run
 * after the layout holding every listed id exists, because each lookup is required and fails when
 * the id is absent.
 */
package com.drametor.houseapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private HomeFragment target;

    /**
     * Private references to each view that received a click listener, so unbind can still reach
     * those views after it has nulled the fragment's own fields.
     */
    private View viewTvCity;
    private View viewTvHouseProperty;
    private View viewTvHandyService;
    private View viewTvMccoyShop;
    private View viewTvTenementService;
    private View viewTvPlotActive;
    private View viewTvBarbarismReport;
    private View viewTvLawCounselor;
    private View viewHeadTvSearch;
    /**
     * tv_home_more has only this private reference and no field on the fragment, because it is
     * bound only for its click.
     */
    private View viewTvHomeMore;

    /**
     * Must run on the main thread because it touches views and sets listeners; source must be the
     * root view containing every id looked up below.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the looked-up view while it is cast, stored
        // privately and given its listener.
        View view;
        // The description string is used in the exception message if the id is missing, or if the
        // view cannot be cast to the field's type.
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        viewTvCity = view;
        // The listener forwards the clicked view itself, so onViewClicked must branch on the view
        // id to tell the ten clickable views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views that are not clickable are found and cast in one step and get no listener, so no
        // private reference is needed for them.
        target.bannerHeader = Utils.findRequiredViewAsType(source, R.id.banner_header, "field 'bannerHeader'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_house_property, "field 'tvHouseProperty' and method 'onViewClicked'");
        target.tvHouseProperty = Utils.castView(view, R.id.tv_house_property, "field 'tvHouseProperty'", TextView.class);
        viewTvHouseProperty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_handy_service, "field 'tvHandyService' and method 'onViewClicked'");
        target.tvHandyService = Utils.castView(view, R.id.tv_handy_service, "field 'tvHandyService'", TextView.class);
        viewTvHandyService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mccoy_shop, "field 'tvMccoyShop' and method 'onViewClicked'");
        target.tvMccoyShop = Utils.castView(view, R.id.tv_mccoy_shop, "field 'tvMccoyShop'", TextView.class);
        viewTvMccoyShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tenement_service, "field 'tvTenementService' and method 'onViewClicked'");
        target.tvTenementService = Utils.castView(view, R.id.tv_tenement_service, "field 'tvTenementService'", TextView.class);
        viewTvTenementService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plot_active, "field 'tvPlotActive' and method 'onViewClicked'");
        target.tvPlotActive = Utils.castView(view, R.id.tv_plot_active, "field 'tvPlotActive'", TextView.class);
        viewTvPlotActive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_barbarism_report, "field 'tvBarbarismReport' and method 'onViewClicked'");
        target.tvBarbarismReport = Utils.castView(view, R.id.tv_barbarism_report, "field 'tvBarbarismReport'", TextView.class);
        viewTvBarbarismReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_law_counselor, "field 'tvLawCounselor' and method 'onViewClicked'");
        target.tvLawCounselor = Utils.castView(view, R.id.tv_law_counselor, "field 'tvLawCounselor'", TextView.class);
        viewTvLawCounselor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // lv_goods_house and recycler_view are two separate RecyclerView lookups, so the layout
        // must contain both ids.
        target.lvGoodsHouse = Utils.findRequiredViewAsType(source, R.id.lv_goods_house, "field 'lvGoodsHouse'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.head_tv_search, "field 'headTvSearch' and method 'onViewClicked'");
        target.headTvSearch = Utils.castView(view, R.id.head_tv_search, "field 'headTvSearch'", TextView.class);
        viewHeadTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlSearchBar = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'rlSearchBar'", LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", TabLayout.class);
        target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
        target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
        target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
        target.rbRent = Utils.findRequiredViewAsType(source, R.id.rb_rent, "field 'rbRent'", RadioButton.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        // Only the click is bound for this id, which is why the description mentions just the
        // method and no cast or field assignment follows.
        view = Utils.findRequiredView(source, R.id.tv_home_more, "method 'onViewClicked'");
        viewTvHomeMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Callers overriding this must call it, as the CallSuper annotation requires; otherwise the
     * fields and listeners below stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the work below, and the local copy is used for the rest of
        // this method.
        this.target = null;

        // Nulling every view field lets the fragment outlive its view hierarchy without keeping
        // those views reachable.
        target.tvCity = null;
        target.bannerHeader = null;
        target.tvHouseProperty = null;
        target.tvHandyService = null;
        target.tvMccoyShop = null;
        target.tvTenementService = null;
        target.tvPlotActive = null;
        target.tvBarbarismReport = null;
        target.tvLawCounselor = null;
        target.lvGoodsHouse = null;
        target.headTvSearch = null;
        target.rlSearchBar = null;
        target.toolBar = null;
        target.appBarLayout = null;
        target.recyclerView = null;
        target.swipeRefresh = null;
        target.tabType = null;
        target.llMiddle = null;
        target.rbTwo = null;
        target.rbNew = null;
        target.rbRent = null;
        target.rgType = null;

        // Listeners are removed through the private references, because the matching fragment
        // fields were nulled above; removing them ends each listener's hold on the fragment.
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewTvHouseProperty.setOnClickListener(null);
        viewTvHouseProperty = null;
        viewTvHandyService.setOnClickListener(null);
        viewTvHandyService = null;
        viewTvMccoyShop.setOnClickListener(null);
        viewTvMccoyShop = null;
        viewTvTenementService.setOnClickListener(null);
        viewTvTenementService = null;
        viewTvPlotActive.setOnClickListener(null);
        viewTvPlotActive = null;
        viewTvBarbarismReport.setOnClickListener(null);
        viewTvBarbarismReport = null;
        viewTvLawCounselor.setOnClickListener(null);
        viewTvLawCounselor = null;
        viewHeadTvSearch.setOnClickListener(null);
        viewHeadTvSearch = null;
        viewTvHomeMore.setOnClickListener(null);
        viewTvHomeMore = null;
    }
}
