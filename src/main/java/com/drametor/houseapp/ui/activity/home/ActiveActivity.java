/*
 * Shows the estate's activities as a paged list with pull-to-refresh and load-more. Every fetch
 * goes through callBack with request code 1001, and onSucess merges each reply into one list. The
 * shared pageNumber decides whether that list replaces the adapter's data (page 1) or is appended
 * to it. A refresh, or a RESULT_OK coming back from a detail screen, resets pageNumber to 1.
 * Load-more increments pageNumber before requesting.
 */
package com.drametor.houseapp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.active.ActiveBean;
import com.drametor.houseapp.entity.active.ActiveEntity;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.ActiveAdapter;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.ArrayList;
import java.util.List;

//小区活动
public class ActiveActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView lvActive;
    SwipeRefreshLayout swipeActive;
    ActiveAdapter adapter;
    /**
     * The page the next 1001 reply belongs to; onSucess reads it to choose between replace and
     * append, so it must be set before each request.
     */
    private int pageNumber = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_active;
    }

    @Override
    public void initView() {
        setTitle("小区活动");
        lvActive = findViewById(R.id.lv_active);
        swipeActive = findViewById(R.id.swipe_active);
        // 10 and the colour are handed to RefreshUtils together with the list.
        RefreshUtils.initList(lvActive, 10, R.color.c_f7f7f7);
        adapter = new ActiveAdapter();
        lvActive.setAdapter(adapter);
        swipeActive.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvActive);
    }

    @Override
    public void initData() {
        callBack(HttpCent.active(pageNumber, 1), 1001);
    }

    @Override
    public void onSucess(Object body, int requestCode) {
        super.onSucess(body, requestCode);
        if (requestCode == 1001) {
            // Each reply is parsed into an entity that holds two optional lists; either one may be
            // null and is then skipped.
            ActiveEntity entity = JSONObject.parseObject(body.toString(), ActiveEntity.class);
            // Official activities first, then the shops' ones.
            List<ActiveBean> list = new ArrayList<>();
            if (entity.getOfficial() != null) {
                list.addAll(entity.getOfficial());
            }
            if (entity.getShop() != null) {
                list.addAll(entity.getShop());
            }
            // Page 1 replaces the whole list. For example, 3 official and 2 shop items give 5
            // rows, and load-more is switched off if they don't fill the screen.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                // An empty later page ends load-more and returns before loadMoreComplete and
                // noEmpty, so pageNumber keeps the value of that empty page.
                if (list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvActive);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The swipe spinner is turned off in this base-class hook, not in onSucess.
        swipeActive.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Hides the load-more footer before page 1 is fetched again.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        callBack(HttpCent.active(pageNumber, 1), 1001);
    }

    @Override
    public void onLoadMoreRequested() {
        swipeActive.setRefreshing(false);
        // Raised before the request so that onSucess sees the new page and appends to the list.
        pageNumber++;
        callBack(HttpCent.active(pageNumber, 1), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ActiveAdapter opens the detail with 1001; a sign-up there changes the counts shown here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            callBack(HttpCent.active(pageNumber, 1), 1001);
        }
    }
}
