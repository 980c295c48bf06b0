/*
 * Shows a paged list of houses from HouseHttpCent.getCollect for one of three house types picked
 * by tab, with pull-to-refresh and load-more. The fields type and pageNumber are shared state that
 * decides both what getAttention requests and which reply onSucess accepts. A tab change or a
 * refresh resets to page 1, and load-more moves to the next page. Page 1 replaces the adapter's
 * data and later pages append to it. An empty later page ends load-more, and onFinish stops the
 * refresh spinner.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.ui.adapter.HomeAdapter;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.Arrays;
import java.util.List;

public class AttentionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tab_house)
    TabLayout tabHouse;
    /**
     * Tab order here fixes the mapping used in onTabSelected: position 0, 1 and 2 map to TWO, RENT
     * and NEW.
     */
    List<String> title = Arrays.asList("二手房","租房","新房");
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    @BindView(R.id.swipe_history)
    SwipeRefreshLayout swipeHistory;

    /**
     * Page to request next. It starts at 1, is set back to 1 on a tab change or refresh, and goes
     * up by one for each load-more.
     */
    private int pageNumber = 1;

    private HomeAdapter adapter;

    /**
     * Matches the first tab, which TabLayout selects when it is added.
     */
    private int type = HouseConfig.TWO;
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("浏览记录");
        for (String s : title) {
            tabHouse.addTab(tabHouse.newTab().setText(s));
        }
        tabHouse.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    type = HouseConfig.TWO;
                } else if (tab.getPosition() == 1) {
                    type = HouseConfig.RENT;
                } else if (tab.getPosition() == 2) {
                    type = HouseConfig.NEW;
                }
                pageNumber = 1;
                getAttention();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        RefreshUtils.initList(lvHistory);
        swipeHistory.setOnRefreshListener(this);
        adapter = new HomeAdapter();
        lvHistory.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvHistory);
        // The first tab is selected before the listener is attached, so no onTabSelected call
        // fires for it, and the first page is requested here instead.
        getAttention();
    }

    private void getAttention() {
        // Each reply is coded with its type and page, so a late reply from an older tab or page is
        // dropped.
        callBack(HouseHttpCent.getCollect(type, pageNumber),type * 1000 + pageNumber);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        // For example, while page 2 is loading, its reply is tagged type*1000+2. If the user
        // switches tabs before it arrives, type now differs, the codes no longer match and the
        // reply is ignored.
        if (requestCode == type * 1000 + pageNumber) {
            List<HouseBean> list = JSONObject.parseArray(data.toString(), HouseBean.class);

            // The adapter is told the current type on every accepted reply, so rows from a new tab
            // are drawn for that type.
            adapter.setType(type);
            if (pageNumber == 1) {
                adapter.setNewData(list);
                // When page 1 does not fill the screen, load-more is switched off, so a short list
                // never asks for page 2.
                adapter.disableLoadMoreIfNotFullPage(lvHistory);
            } else {
                // An empty later page marks the end: loadMoreEnd shows the end state, and
                // returning skips loadMoreComplete. pageNumber stays at the empty page.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);

            }

            adapter.loadMoreComplete();

        }
    }

    @Override
    public void onRefresh() {
        // Load-more is paused so that reaching the bottom cannot ask for a later page while page 1
        // reloads.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getAttention();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner so that refresh and load-more never show at the same
        // time.
        swipeHistory.setRefreshing(false);
        pageNumber++;
        getAttention();
    }

    @Override
    public void onFinish() {
        // The spinner is cleared whenever the base class reports a request as finished, whether or
        // not its reply matched the current code.
        super.onFinish();
        swipeHistory.setRefreshing(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_history;
    }
}
