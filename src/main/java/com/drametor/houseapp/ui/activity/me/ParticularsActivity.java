/*
 * Shows the transaction history page by page on top of BaseListActivity, which supplies the lv
 * list and the swipe refresh layout. initView builds the adapter, hands it to onAdapter and
 * requests page one. Refresh and load-more each run the base handler, adjust pageNumber and
 * request again, and onSucess decides between replacing and appending from the page number.
 */
package com.drametor.houseapp.ui.activity.me;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.base.BaseListActivity;
import com.drametor.houseapp.entity.me.FinanceEntity;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.FinanceAdapter;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

public class ParticularsActivity extends BaseListActivity {

    FinanceAdapter adapter;
    private int pageNumber = 1;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("交易明细");
        RefreshUtils.initList(lv);
        adapter = new FinanceAdapter();
        onAdapter(adapter);
        getParticulars();
    }

    private void getParticulars() {
        // Code 1001 is the only code onSucess parses into FinanceEntity rows.
        callBack(HttpCent.getParticulars(pageNumber), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<FinanceEntity> data = JSONObject.parseArray(result.toString(), FinanceEntity.class);
            // Page one replaces the data and turns load-more off when it does not fill the list.
            if (pageNumber == 1){
                adapter.setNewData(data);
                adapter.disableLoadMoreIfNotFullPage();
            }else {
                // Later pages are appended before the empty check. An empty page therefore adds
                // nothing, then ends paging and returns before loadMoreComplete.
                adapter.addData(data);
                if (data == null || data.size() == 0){
                    adapter.loadMoreEnd();
                    return;
                }
            }

            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Load-more stays off while page one reloads, so the two requests do not overlap.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getParticulars();
    }

    @Override
    public void onLoadMoreRequested() {
        // The base handler runs first; then the pull spinner is cleared and the next page is
        // requested.
        super.onLoadMoreRequested();
        swipe.setRefreshing(false);
        pageNumber++;
        getParticulars();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Clears the pull spinner whenever the base class reports a finished request.
        swipe.setRefreshing(false);
    }
}
