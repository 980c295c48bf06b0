/*
 * Lists the broker's house listings in a paged list, with two tabs for listing type,
 * pull-to-refresh and load-more. Every request goes through callBack with code 1001; onSucess
 * replaces the list when pageNumber is 1 and appends otherwise, and onFinish stops the refresh
 * spinner. pageNumber and type are shared by all paths: a tab change or refresh resets the page to
 * 1, load-more increments it, and each request reads both.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.adapter.HomeAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;

import java.util.Arrays;
import java.util.List;

public class BrokerHouseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_house)
    TabLayout tabHouse;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.lv_house)
    RecyclerView lvHouse;
    @BindView(R.id.swipe_house)
    SwipeRefreshLayout swipeHouse;

    private HomeAdapter adapter;
    /**
     * Page 1 means the result replaces the list; any later page is appended.
     */
    private int pageNumber = 1;
    /**
     * Starts at 1 to match the first tab, which TabLayout selects when it is added.
     */
    private int type = 1;
    List<String> title = Arrays.asList("二手房", "租房");

    @Override
    protected int getLayout() {
        return R.layout.activity_house_broker;
    }

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, llHouse);
        RefreshUtils.initList(lvHouse);
        for (String s : title) {
            tabHouse.addTab(tabHouse.newTab().setText(s));
        }
        // Set after the tabs are added, so the automatic selection of the first tab does not fire
        // it; the first request is the one at the end of initView.
        tabHouse.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // first tab lists type 1, second tab type 2
                if (tab.getPosition() == 0) {
                    type = 1;
                } else if (tab.getPosition() == 1) {
                    type = 2;
                }
                // Reset so the new type's results replace the old rows instead of being appended
                // to them.
                pageNumber = 1;
                // For the second tab: type 2, so the adapter gets 3.
                adapter.setType(type + 1);
                callBack(BrokerHttpCent.brokerHouse(pageNumber, type), 1001);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter = new HomeAdapter();
        // The adapter counts 1 new, 2 second-hand, 3 rent; the request 1 second-hand, 2 rent.
        adapter.setType(type + 1);
        adapter.setClick(1);
        lvHouse.setAdapter(adapter);
        swipeHouse.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvHouse);
        callBack(BrokerHttpCent.brokerHouse(pageNumber, type), 1001);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        if (requestCode == 1001) {
            // The response body is parsed as a JSON array of HouseBean.
            List<HouseBean> list = JSONObject.parseArray(o.toString(), HouseBean.class);
            if (pageNumber == 1) {
                adapter.setNewData(list);
                // Turns load-more off when the first page does not fill the screen, so a short
                // list does not ask for page 2 at once.
                adapter.disableLoadMoreIfNotFullPage(lvHouse);
            } else {
                // An empty later page ends load-more; the return skips loadMoreComplete so the end
                // state stays.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            // Clears the loading state so the next scroll to the bottom can request another page.
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Whatever request ends, the pull-to-refresh spinner is stopped here.
        swipeHouse.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Load-more is ended during the reload; the page-1 result passed to setNewData resets its
        // state.
        adapter.loadMoreEnd(false);
        pageNumber = 1;
        callBack(BrokerHttpCent.brokerHouse(pageNumber, type), 1001);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner so refresh and load-more do not show at once.
        swipeHouse.setRefreshing(false);
        // Incremented before the request, so the result arrives with pageNumber above 1 and is
        // appended.
        pageNumber++;
        callBack(BrokerHttpCent.brokerHouse(pageNumber, type), 1001);
    }
}
