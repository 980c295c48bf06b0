/*
 * A list screen built on activity_base_list, with RecyclerView lv and SwipeRefreshLayout swipe.
 * onAdapter attaches an adapter and registers load-more, initData wires pull-to-refresh, and
 * onFinish stops the refresh spinner after each request. Subclasses fill in onRefresh and
 * onLoadMoreRequested.
 */
package com.drametor.houseapp.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;

public class BaseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.lv)
    public RecyclerView lv;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    public void onAdapter(BaseQuickAdapter adapter) {
        // A null adapter is ignored, leaving the list unchanged.
        if (adapter != null) {
            lv.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this, lv);
        }
    }

    @Override
    public void initData() {
        // Subclasses overriding initData must call super, or pull-to-refresh never reaches
        // onRefresh.
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The null check covers a finish arriving after binding is gone.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }
}
