/*
 * Shows the user's browsing history in three tabs: second-hand, rental and new houses. The tab
 * position sets type, and pull-to-refresh and load-more set pageNumber. Every path then calls
 * getHistory, which requests that type and page as request 1001. onSucess replaces the list for
 * page 1 and appends for later pages, and onFinish stops the refresh spinner.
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

/**
 * 浏览记录
 */
public class HistoryActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tab_house)
    TabLayout tabHouse;
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    @BindView(R.id.swipe_history)
    SwipeRefreshLayout swipeHistory;


    /**
     * The order must match the positions checked in onTabSelected: 0 is TWO, 1 is RENT and 2 is
     * NEW.
     */
    List<String> title= Arrays.asList("二手房","租房","新房");

    private HomeAdapter adapter;
    private int pageNumber=1;

    /**
     * Starts with the value for tab 0. The listener is attached only after the tabs are added, so
     * it never reports that first tab; the load at the end of initView relies on this default.
     */
    private int type=HouseConfig.TWO;

    @Override
    public void initView() {
        setTitle("浏览记录");
        for (String t : title) {
            tabHouse.addTab(tabHouse.newTab().setText(t));
        }

        tabHouse.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A position outside 0–2 keeps the previous type, but the list still reloads from
                // page 1.
                if(tab.getPosition()==0){
                    type=HouseConfig.TWO;
                }else if(tab.getPosition()==1){
                    type=HouseConfig.RENT;
                }else if(tab.getPosition()==2){
                    type=HouseConfig.NEW;
                }

                // A new tab always starts over at page 1, so the response replaces the old tab's
                // rows instead of appending to them.
                pageNumber=1;
                getHistory();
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
        adapter=new HomeAdapter();
        lvHistory.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,lvHistory);

        getHistory();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_history;
    }

    @Override
    public void initData() {

    }

    /**
     * Reads the shared type and pageNumber, so callers must update them before calling.
     */
    private void getHistory(){
        callBack(HouseHttpCent.getHistory(type,pageNumber),1001);
    }



    @Override
    public void onSucess(Object o, int id) {
        super.onSucess(o, id);

        if(id==1001){
            List<HouseBean> list= JSONObject.parseArray(o.toString(),HouseBean.class);
            // The adapter's type is set again on every response so that rows are drawn for the tab
            // that is current now.
            adapter.setType(type);

            if(pageNumber==1){
                adapter.setNewData(list);
                // For page 1, load-more is switched off if the first page does not fill the list.
                adapter.disableLoadMoreIfNotFullPage(lvHistory);
            }else{
                // An empty later page marks the end and returns before loadMoreComplete.
                // pageNumber stays at the empty page's number.
                if(list==null||list.size()==0){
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
        // Load-more is disabled while refreshing, so a page-1 reload and an append cannot run
        // together.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getHistory();
    }

    @Override
    public void onLoadMoreRequested() {
        // Starting a load-more cancels any refresh spinner so that only one indicator shows.
        swipeHistory.setRefreshing(false);
        pageNumber++;
        getHistory();
    }


    @Override
    public void onFinish() {
        super.onFinish();
        // Hides the spinner whenever the base class reports that a request has finished, whatever
        // its outcome.
        swipeHistory.setRefreshing(false);
    }
}
