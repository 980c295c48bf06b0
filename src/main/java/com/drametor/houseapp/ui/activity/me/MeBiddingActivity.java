/*
 * Lists the user's bids in a paged list with pull-to-refresh and load-more. The refresh path
 * resets the shared pageNumber to 1 and the load-more path increments it. Both then call
 * getAuction, and onSucess uses pageNumber to choose between replacing and appending. The first
 * page is requested from initData, after initView has created the adapter that onSucess writes
 * into.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.BiddingHouseBean;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.adapter.BiddingAdapter;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

public class MeBiddingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_bidding)
    RecyclerView lvBidding;
    @BindView(R.id.swipe_bidding)
    SwipeRefreshLayout swipeBidding;
    BiddingAdapter adapter;
    private int pageNumber = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_bidding_me;
    }

    @Override
    public void initView() {
        setTitle("我的竞价");
        RefreshUtils.initList(lvBidding);
        adapter = new BiddingAdapter();
        lvBidding.setAdapter(adapter);
        swipeBidding.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvBidding);
    }

    @Override
    public void initData() {
        getAuction();
    }

    private void getAuction() {
        // Request code 1001 is the only code onSucess handles on this screen.
        callBack(BrokerHttpCent.getActionList(pageNumber), false, true, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<BiddingHouseBean> list = JSONObject.parseArray(result.toString(), BiddingHouseBean.class);
            if (pageNumber == 1) {
                adapter.setNewData(list);
                // Turns load-more off when page one does not fill the list, so a short list does
                // not ask for page 2.
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                // A null or empty later page ends paging and returns before loadMoreComplete and
                // the empty-view check.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);

            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvBidding);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeBidding.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so scrolling cannot fetch a later page while page one reloads.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getAuction();
    }

    @Override
    public void onLoadMoreRequested() {
        // Clears the pull spinner so only the load-more indicator shows while the next page loads.
        swipeBidding.setRefreshing(false);
        pageNumber++;
        getAuction();
    }
}
