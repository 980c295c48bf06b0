/*
 * Lists the user's reports page by page from HttpCent.userFeedBack. Pull-to-refresh restarts at
 * page 1, and load-more asks for the next page.
 */
package com.drametor.houseapp.ui.activity.me;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.base.BaseListActivity;
import com.drametor.houseapp.entity.FeedBean;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.FeedAdapter;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

/**
 * <p>描述：举报记录</p>
 */
public class ReportListActivity extends BaseListActivity {

    FeedAdapter feedAdapter;
    /**
     * Shared by each request and its response, so onSucess knows whether to replace the list or
     * append to it.
     */
    private int pageNumber = 1;

    @Override
    public void initView() {
        super.initView();
        RefreshUtils.initList(lv);
        setTitle("举报记录");
        feedAdapter = new FeedAdapter();
        onAdapter(feedAdapter);
        getFeed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageNumber = 1;
        getFeed();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        pageNumber++;
        getFeed();
    }

    private void getFeed() {
        callBack(HttpCent.userFeedBack(pageNumber), false, true, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);

        switch (requestCode) {
            case 1001:
                List<FeedBean> list = JSONObject.parseArray(result.toString(), FeedBean.class);

                if (pageNumber == 1) {
                    feedAdapter.setNewData(list);
                    // On the first page, load-more is switched off if the list does not fill the
                    // view, so a short list never asks for page 2.
                    feedAdapter.disableLoadMoreIfNotFullPage();
                } else {
                    if (list == null || list.size() == 0) {
                        // An empty later page ends paging and returns before loadMoreComplete.
                        feedAdapter.loadMoreEnd();
                        return;
                    } else {
                        feedAdapter.addData(list);
                    }
                }
                feedAdapter.loadMoreComplete();
                break;
        }
    }

}
