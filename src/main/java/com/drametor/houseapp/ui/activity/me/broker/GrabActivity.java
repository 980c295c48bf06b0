/*
 * Lists HouseApplyBean entries in pages, with pull-to-refresh and load-more. pageNumber is the
 * only paging state: refresh and RESULT_OK returns reset it to 1, load-more raises it, and onError
 * lowers it after a failed later page. getHouse requests the current value under callback id 1001.
 * onSucess replaces the list for page 1 and appends for later pages. Tapping an entry opens the
 * screen matching its type.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.HouseApplyBean;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.adapter.HouseGrabAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;

import java.util.List;

public class GrabActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_grab)
    RecyclerView lvGrab;
    @BindView(R.id.swipe_grab)
    SwipeRefreshLayout swipeGrab;

    HouseGrabAdapter adapter;
    /**
     * The page getHouse will request. It is changed by refresh, load-more, onError and
     * onActivityResult.
     */
    private int pageNumber = 1;

    @Override
    public void initView() {
        setTitle("待完善");
        RefreshUtils.initList(lvGrab);
        swipeGrab.setOnRefreshListener(this);
        adapter = new HouseGrabAdapter();
        lvGrab.setAdapter(adapter);
        // Load-more is tied to lvGrab so that the adapter can call onLoadMoreRequested as the list
        // scrolls to its end.
        adapter.setOnLoadMoreListener(this, lvGrab);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HouseApplyBean houseApplyBean = (HouseApplyBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", houseApplyBean);
            // Type 1 opens CompleteTwoActivity and type 2 opens CompleteRentActivity, both with
            // request code 1001. Any other type does nothing on tap.
            if (houseApplyBean.getType() == 1) {
                UIUtils.jumpToPage(bundle, this, CompleteTwoActivity.class, 1001);
            } else if (houseApplyBean.getType() == 2) {
                UIUtils.jumpToPage(bundle, this, CompleteRentActivity.class, 1001);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_grab;
    }

    @Override
    public void initData() {
        getHouse();
    }

    private void getHouse() {
        // Reads pageNumber at call time, so callers must set it before calling.
        callBack(BrokerHttpCent.brokerHousing(pageNumber), false, true, 1001);
    }

    @Override
    public void onSucess(Object result, int id) {
        super.onSucess(result, id);
        if (id == 1001) {
            List<HouseApplyBean> houseApplyBeanList = JSONObject.parseArray(result.toString(), HouseApplyBean.class);
            // For page 1, a short result, such as three items that do not fill the screen, turns
            // load-more off, so no second page is requested.
            if (pageNumber == 1) {
                adapter.setNewData(houseApplyBeanList);
                adapter.disableLoadMoreIfNotFullPage(lvGrab);
            } else if (houseApplyBeanList != null && houseApplyBeanList.size() != 0) {
                adapter.addData(houseApplyBeanList);
            } else {
                adapter.loadMoreEnd();
                return;
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvGrab);
        }
    }


    @Override
    public void onRefresh() {
        // Closes the load-more state before paging restarts at page 1.
        adapter.loadMoreEnd(false);
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so that only the load-more indicator shows while the next page
        // loads.
        swipeGrab.setRefreshing(false);
        // The page is raised before the request; onError steps it back if the request fails.
        pageNumber++;
        getHouse();
    }

    @Override
    public void onError(Object mag, int id) {
        super.onError(mag, id);
        // A failed later page is asked for again on the next load-more.
        if (id == 1001 && pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the refresh spinner once the base class reports that the request has finished.
        swipeGrab.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // A returning completion screen can change the list, so paging restarts at page 1 and
            // the list is replaced.
            pageNumber = 1;
            getHouse();
        }
    }
}
