/*
 * Lists activities page by page with pull-to-refresh and load-more, and lets the user add a new
 * one or open one. Every list request uses request code 1001 with the current pageNumber, and
 * onSucess decides from pageNumber whether to replace or append the adapter data. A RESULT_OK from
 * either the add screen or the detail screen, both started with 1001, reloads page 1.
 */
package com.drametor.houseapp.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseListActivity;
import com.drametor.houseapp.entity.active.ActiveBean;
import com.drametor.houseapp.entity.active.ActiveEntity;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.activity.home.ActiveInfoActivity;
import com.drametor.houseapp.ui.activity.home.AddActiveActivity;
import com.drametor.houseapp.ui.adapter.ActiveManageAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;

import java.util.List;

public class ActiveManageActivity extends BaseListActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ActiveManageAdapter.ActiveCallBack {

    ActiveManageAdapter adapter;
    /**
     * One-based page of the last list request; refresh and reload set it back to 1, and load-more
     * increments it before requesting.
     */
    private int pageNumber = 1;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        setTitle("活动管理");

        RefreshUtils.initList(lv, 10, R.color.c_f7f7f7);
        adapter = new ActiveManageAdapter();
        // Item taps come back through onItemClick via the ActiveCallBack interface.
        adapter.setCallBack(this);
        lv.setAdapter(adapter);
        showImageRight(R.mipmap.ic_add, view -> UIUtils.jumpToPage(this, AddActiveActivity.class, 1001));

        swipe.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lv);

        callBack(HttpCent.active(pageNumber, 2), 1001);


    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the pull-to-refresh spinner once a request has finished.
        swipe.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Marks loading finished with its footer hidden while page 1 is fetched again.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        callBack(HttpCent.active(pageNumber, 2), 1001);
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Stops any refresh spinner so both indicators are not shown at once.
        swipe.setRefreshing(false);
        pageNumber += 1;
        callBack(HttpCent.active(pageNumber, 2), 1001);
    }


    @Override
    public void onSucess(Object body, int requestCode) {
        super.onSucess(body, requestCode);
        switch (requestCode) {
            case 1001:
                ActiveEntity entity = JSONObject.parseObject(body.toString(), ActiveEntity.class);
                List<ActiveBean> list = entity.getOfficial();
                // The first page replaces the data; disableLoadMoreIfNotFullPage turns load-more
                // off when the items do not fill the list.
                if (pageNumber == 1) {//第一页
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    // A null or empty later page ends paging. Returning here skips
                    // loadMoreComplete and the empty-view update, and pageNumber stays on the
                    // empty page, e.g. 3 after pages 1 and 2 held data.
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);//下一页
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lv);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001://添加活动刷新
                    // Reloading from page 1 makes onSucess replace the whole list through
                    // setNewData.
                    pageNumber = 1;
                    callBack(HttpCent.active(pageNumber, 2), 1001);
                    break;
            }
        }
    }

    @Override
    public void onItemClick(ActiveBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("id",bean.getId());
        bundle.putBoolean("extra",true);
        // Shares request code 1001 with the add screen, so a RESULT_OK from the detail screen also
        // reloads the list.
        UIUtils.jumpToPage(bundle,this, ActiveInfoActivity.class, 1001);
    }
}
