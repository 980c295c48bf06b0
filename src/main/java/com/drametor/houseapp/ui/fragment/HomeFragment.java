/*
 * Drives the home screen: a banner header, service shortcuts, a horizontal convenience-services
 * list and a paged house list. Requests go through callBack with codes read back in onSucess: 1001
 * fills the banner, 1002 a page of houses and 1003 the services list. The house query is built
 * from the shared fields pageNumber, type, area and the filter strings, and each change of type or
 * area resets pageNumber to 1 before getHouse. A tab row and a radio group both pick the type and
 * keep each other in step, and the app bar offset toggles pull-to-refresh, the tab row and the
 * toolbar colour.
 */
package com.drametor.houseapp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseFragment;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.BannerEntity;
import com.drametor.houseapp.entity.MjBanner;
import com.drametor.houseapp.entity.home.AreasBean;
import com.drametor.houseapp.entity.home.CityActivity;
import com.drametor.houseapp.entity.home.HandyServiceBean;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.manage.LocationManeger;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.MyWebViewActivity;
import com.drametor.houseapp.ui.activity.home.ActiveActivity;
import com.drametor.houseapp.ui.activity.home.HandyServiceActivity;
import com.drametor.houseapp.ui.activity.home.HouseActivity;
import com.drametor.houseapp.ui.activity.home.LawCounselorActivity;
import com.drametor.houseapp.ui.activity.home.NewHouseActivity;
import com.drametor.houseapp.ui.activity.home.ReportActivity;
import com.drametor.houseapp.ui.activity.home.SearchActivity;
import com.drametor.houseapp.ui.activity.home.TenementActivity;
import com.drametor.houseapp.ui.adapter.HomeAdapter;
import com.drametor.houseapp.ui.adapter.RecommendAdapter;
import com.drametor.houseapp.utils.MyImageLoader;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.banner_header)
    Banner bannerHeader;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_house_property)
    TextView tvHouseProperty;
    @BindView(R.id.tv_plot_active)
    TextView tvPlotActive;
    @BindView(R.id.tv_handy_service)
    TextView tvHandyService;
    @BindView(R.id.tv_law_counselor)
    TextView tvLawCounselor;
    @BindView(R.id.tv_tenement_service)
    TextView tvTenementService;
    @BindView(R.id.tv_mccoy_shop)
    TextView tvMccoyShop;
    @BindView(R.id.tv_barbarism_report)
    TextView tvBarbarismReport;
    @BindView(R.id.lv_goods_house)
    RecyclerView lvGoodsHouse;
    @BindView(R.id.head_tv_search)
    TextView headTvSearch;
    @BindView(R.id.rl_search_bar)
    LinearLayout rlSearchBar;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.rb_rent)
    RadioButton rbRent;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    @BindView(R.id.tab_type)
    TabLayout tabType;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    HomeAdapter adapter;

    /**
     * Page the next getHouse asks for; it is raised before a load-more request and lowered by
     * onError if that page fails.
     */
    private int pageNumber = 1;
    /**
     * District sent with every house query and copied into HouseBean when a banner opens a house;
     * here only a city pick in onActivityResult replaces it.
     */
    private String area = "武侯区";
    /**
     * These filter values are passed unchanged to houseList on every call.
     */
    private String minPrice = "";
    private String maxPrice = "";
    private String doorModel = "";
    private String decoration = "";
    private String haveElevator = "";
    private String floorArea = "";
    private String oriented = "";
    /**
     * Order matters: tab positions 0, 1 and 2 map to rbTwo, rbNew and rbRent in showType.
     */
    List<String> typeList = Arrays.asList("二手房", "新房", "租房");
    /**
     * Shared by the adapter and the query; only the radio listener in showType changes it.
     */
    private int type = HouseConfig.TWO;//1新房 2二手房 3租房

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        // Sets up the services list and the pull listener; the list gets its adapter and data only
        // when the 1003 response arrives.
        RefreshUtils.initListH(lvGoodsHouse);
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy so location events can update the city
        // label.
        EventBus.getDefault().register(this);
        UIUtils.initBar(getActivity(), toolBar);
        RefreshUtils.initList(recyclerView);
        adapter = new HomeAdapter();
        adapter.setType(type);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        showType();
        showSuspend();
        // Services, the first house page and the banner are requested in turn; pageNumber is still
        // 1 here, so the services call also asks for page 1.
        callBack(HouseHttpCent.getConvenienceServices(pageNumber, 1, ""), 1003);
        getHouse();
        banner();
    }


    private void getBanner() {
        OkHttpUtils
                .get()
                .url("http://media.example/ADMApp/av888/")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        getBanner();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MjBanner banner = JSONObject.parseObject(response, MjBanner.class);

                        if (banner.getCode() == 200) {
                            List<String> list = new ArrayList<>();
                            for (MjBanner.DataBean.ImagesBean imagesBean : banner.getData().getImages()) {
                                list.add(imagesBean.getBanner_url());
                            }
                            bannerHeader.update(list);
                            bannerHeader.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                            bannerHeader.setIndicatorGravity(2);
                            bannerHeader.setDelayTime(2000);
                            bannerHeader.setImages(list);
                            bannerHeader.setImageLoader(new MyImageLoader());
                            bannerHeader.start();
                            bannerHeader.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                                    intent.putExtra("url", banner.getData().getImages().get(position).getDown_url());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            banner();
                        }
                    }
                });
    }

    private void banner() {
        // The banner query uses the located city from LocationManeger, not the chosen area, and
        // its reply arrives under 1001.
        callBack(HttpCent.banner(pageNumber, LocationManeger.getCity(), 0), false, false, 1001);
    }

    @Override
    public void onRefresh() {
        // A pull reloads only the house list; the banner and the services stay as they are.
        super.onRefresh();
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with pages 1 and 2 shown this asks for page 3, and onError turns a failure back
        // to 2.
        pageNumber++;
        getHouse();
    }

    @Override
    public void onError(Object mag, int requestCode) {
        super.onError(mag, requestCode);
        // A later page that failed is asked for again, with the same number, on the next load-more.
        if (requestCode == 1002 && pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        switch (requestCode) {
            case 1001:
                // Image URLs keep the response order, so banner position n matches entry n of list
                // in the click handler.
                List<BannerEntity> list = JSONObject.parseArray(o.toString(), BannerEntity.class);
                List<String> imageList = new ArrayList<>();
                for (BannerEntity entity : list) {
                    imageList.add(entity.getImg());
                }
                bannerHeader.update(imageList);
                bannerHeader.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                bannerHeader.setIndicatorGravity(BannerConfig.CENTER);
                bannerHeader.setDelayTime(2000);
                bannerHeader.setImages(imageList);
                bannerHeader.setImageLoader(new MyImageLoader());
                bannerHeader.start();
                bannerHeader.setOnBannerListener(position -> {
                    // Types 0 and 1 both open NewHouseActivity with the banner's house id and the
                    // current area; type 2 and any other value do nothing.
                    BannerEntity entity = list.get(position);
                    if (entity.getType() == 0) {
                        Bundle bundle = new Bundle();
                        HouseBean bean = new HouseBean();
                        bean.setId(entity.getHouse_id());
                        bean.setArea(area);
                        bundle.putParcelable("extra", bean);
                        UIUtils.jumpToPage(NewHouseActivity.class, bundle);
                    } else if (entity.getType() == 1) {
                        Bundle bundle = new Bundle();
                        HouseBean bean = new HouseBean();
                        bean.setId(entity.getHouse_id());
                        bean.setArea(area);
                        bundle.putParcelable("extra", bean);
                        UIUtils.jumpToPage(NewHouseActivity.class, bundle);
                    } else if (entity.getType() == 2) {
                    }
                });
                break;
            case 1002:
                List<HouseBean> houeList = JSONObject.parseArray(o.toString(), HouseBean.class);
                // Page 1 replaces the list and turns load-more off if it does not fill the screen;
                // later pages are appended.
                if (pageNumber == 1) {
                    adapter.setNewData(houeList);
                    adapter.disableLoadMoreIfNotFullPage(recyclerView);
                } else {
                    // An empty or null later page ends load-more and returns before
                    // loadMoreComplete runs.
                    if (houeList == null || houeList.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(houeList);
                }
                adapter.loadMoreComplete();
                break;
            case 1003:
                List<HandyServiceBean> handyServiceList = JSONObject.parseArray(o.toString(), HandyServiceBean.class);
                // A new adapter is built for each 1003 response and replaces any earlier one on
                // the list.
                RecommendAdapter recommendAdapter = new RecommendAdapter();
                lvGoodsHouse.setAdapter(recommendAdapter);
                recommendAdapter.setNewData(handyServiceList);
                break;
        }
    }

    /**
     * 显示房屋类型
     */
    private void showType() {
        // Tabs are added in typeList order, which the position checks below rely on; the loop
        // variable shadows the type field without changing it.
        for (String type : typeList) {
            tabType.addTab(tabType.newTab().setText(type));
        }
        tabType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Picking a tab only checks the matching radio button; the radio listener below
                // does the reload.
                if (tab.getPosition() == 0) {
                    rbTwo.setChecked(true);
                } else if (tab.getPosition() == 1) {
                    rbNew.setChecked(true);
                } else if (tab.getPosition() == 2) {
                    rbRent.setChecked(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        rgType.setOnCheckedChangeListener((group, checkedId) ->
                tabType.postDelayed(() -> {
                    // Each branch sets type, resets pageNumber to 1 and updates the adapter before
                    // getHouse, so the first page of the new type replaces the list.
                    if (checkedId == R.id.rb_two) {
                        tabType.getTabAt(0).select();
                        type = HouseConfig.TWO;
                        pageNumber = 1;
                        adapter.setType(type);
                        getHouse();
                    } else if (checkedId == R.id.rb_new) {
                        tabType.getTabAt(1).select();
                        type = HouseConfig.NEW;
                        pageNumber = 1;
                        adapter.setType(type);
                        getHouse();
                    } else if (checkedId == R.id.rb_rent) {
                        tabType.getTabAt(2).select();
                        type = HouseConfig.RENT;
                        pageNumber = 1;
                        adapter.setType(type);
                        getHouse();
                    }
                }, 100));
    }

    private void showSuspend() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The offset is 0 when the bar is fully expanded and negative as it collapses, so
            // pull-to-refresh works only at the top.
            if (verticalOffset >= 0) {
                swipeRefresh.setEnabled(true);
            } else {
                swipeRefresh.setEnabled(false);
            }
            float progress = 1f * verticalOffset;
            // The tab row shows only when the bar is fully collapsed, that is when the absolute
            // offset reaches getTotalScrollRange.
            if (Math.abs(progress) / appBarLayout.getTotalScrollRange() < 1) {
                tabType.setVisibility(View.GONE);
            } else {
                tabType.setVisibility(View.VISIBLE);
            }
            // The toolbar fades toward white over the first banner height minus 70dp of scroll.
            // Example: a 600px banner and 70dp of 210px give a 390px span, so an offset of -195
            // passes 0.5 to changeAlpha; past 390px the colour is plain white.
            if (Math.abs(progress) < (bannerHeader.getHeight() - SizeUtils.dp2px(70))) {
                toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(progress) / (bannerHeader.getHeight() - SizeUtils.dp2px(70))));
            } else {
                toolBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
        });
    }

    /**
     * 获取房源列表
     */
    private void getHouse() {
        // Every filter field is sent along, and code 1002 routes the reply to the paging branch of
        // onSucess.
        callBack(HouseHttpCent.houseList(type, pageNumber, area, minPrice, maxPrice, doorModel, decoration, haveElevator, floorArea, oriented), 1002);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the pull spinner when a request finishes, whatever its code.
        swipeRefresh.setRefreshing(false);
    }

    @OnClick({R.id.tv_city, R.id.tv_barbarism_report, R.id.tv_tenement_service, R.id.tv_mccoy_shop, R.id.tv_law_counselor, R.id.tv_handy_service, R.id.tv_plot_active, R.id.tv_house_property, R.id.head_tv_search, R.id.tv_home_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_tv_search:
                UIUtils.jumpToPage(SearchActivity.class);
                break;
            case R.id.tv_barbarism_report:
                UIUtils.jumpToPage(ReportActivity.class);
                break;
            case R.id.tv_law_counselor:
                UIUtils.jumpToPage(LawCounselorActivity.class);
                break;
            case R.id.tv_handy_service:
                UIUtils.jumpToPage(HandyServiceActivity.class);
                break;
            case R.id.tv_tenement_service:
                UIUtils.jumpToPage(TenementActivity.class);
                break;
            case R.id.tv_plot_active:
                UIUtils.jumpToPage(ActiveActivity.class);
                break;
            case R.id.tv_house_property:
                UIUtils.jumpToPage(HouseActivity.class);
                break;
            case R.id.tv_city:
                // 1001 here is an activity request code for the city picker, matched in
                // onActivityResult and unrelated to the banner network code 1001.
                startActivityForResult(new Intent(getActivity(), CityActivity.class), 1001);
                break;
            case R.id.tv_home_more:
                // tv_home_more opens the same screen as tv_handy_service.
                UIUtils.jumpToPage(HandyServiceActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // On RESULT_OK the picker returns an AreasBean under extra; its area becomes
                    // both the label and the query district, and the house list restarts at page
                    // 1.
                    AreasBean entity = data.getParcelableExtra("extra");
                    tvCity.setText(entity.getArea());
                    area = entity.getArea();
                    pageNumber = 1;
                    getHouse();
                    // The banner is reloaded too; pageNumber was just reset, so it asks for page
                    // 1.
                    callBack(HttpCent.banner(pageNumber, LocationManeger.getCity(), 0), false, false, 1001);

                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(AMapLocation aMapLocation) {
        // Only the label changes: area keeps its value, so location updates do not change the
        // house query.
        tvCity.setText(aMapLocation.getPoiName());
    }
}
