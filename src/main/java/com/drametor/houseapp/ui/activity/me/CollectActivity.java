/*
 * Shows the user's collected convenience services in a paged list with pull-to-refresh and
 * load-more. Every page is requested through HouseHttpCent.userCollectConvenience under code 1001.
 * onSucess replaces or appends rows depending on pageNumber, and onFinish stops the refresh
 * spinner after each request.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.HandyServiceBean;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.ui.adapter.HandyAdapter;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

//收藏服务
public class CollectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_collect)
    RecyclerView lvCollect;
    @BindView(R.id.swipe_collect)
    SwipeRefreshLayout swipeCollect;
    /**
     * The page being requested. Refresh resets it to 1, and load-more increments it before sending
     * the request.
     */
    private int pageNumber = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        setTitle("收藏服务");
        RefreshUtils.initList(lvCollect);
        callBack(HouseHttpCent.userCollectConvenience(pageNumber), 1001);
        adapter = new HandyAdapter();
        lvCollect.setAdapter(adapter);
        swipeCollect.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvCollect);
    }

    @Override
    public void initData() {
    }

    HandyAdapter adapter;
    List<HandyServiceBean> list;

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        if (requestCode == 1001) {
            // The response text is parsed as a JSON array of HandyServiceBean.
            list = JSONObject.parseArray(response.toString(), HandyServiceBean.class);
            // Page 1 replaces all rows and turns off load-more when the rows do not fill the
            // screen.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                // An empty later page ends load-more. It returns before loadMoreComplete and
                // noEmpty, so the rows already shown stay as they are.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvCollect);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is ended with its footer hidden, so scrolling while the refresh runs does not
        // request another page.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        callBack(HouseHttpCent.userCollectConvenience(pageNumber), 1001);
    }

    @Override
    public void onLoadMoreRequested() {
        // The refresh spinner is stopped so refresh and load-more are not shown as running
        // together. Example: with pages 1 and 2 loaded, this sends page 3.
        swipeCollect.setRefreshing(false);
        pageNumber++;
        callBack(HouseHttpCent.userCollectConvenience(pageNumber), 1001);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeCollect.setRefreshing(false);
    }
}
