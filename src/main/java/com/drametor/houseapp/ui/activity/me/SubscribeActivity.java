package com.drametor.houseapp.ui.activity.me;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.base.BaseListActivity;
import com.drametor.houseapp.entity.me.SubsribeServiceBean;
import com.drametor.houseapp.network.PropertyHttpCent;
import com.drametor.houseapp.ui.adapter.SubSribeServiceAdapter;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

/**
 * description:预约服务页面
 */
public class SubscribeActivity extends BaseListActivity {
    /**
     * Pages start at 1; page 1 replaces the adapter data, any later page appends to it.
     */
    private int pageNumber = 1;
    List<SubsribeServiceBean> list;
    SubSribeServiceAdapter adapter;
    @Override
    public void initView() {
        super.initView();
        setTitle("预约服务");
        RefreshUtils.initList(lv,10);
        // Request code 1000 + page: the first load and refresh ask for page 1 (1001), load-more for
        // later pages; onSucess takes only the reply of the page now wanted.
        callBack(PropertyHttpCent.propertyList(pageNumber),1001);
        adapter = new SubSribeServiceAdapter();
        onAdapter(adapter);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if(requestCode == 1000 + pageNumber){
            list = JSONObject.parseArray(result.toString(),SubsribeServiceBean.class);
            // An empty or null first page still goes to setNewData, so the list clears instead of
            // keeping stale rows.
            if(pageNumber == 1){
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lv);
            }else {
                // An empty later page ends paging and returns early, skipping loadMoreComplete and
                // the empty-view check.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else{
                    adapter.addData(list);
                }
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter,lv);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Load-more is ended before the page is reset to 1; a pending later page's reply no longer
        // matches and is dropped.
        adapter.loadMoreEnd(true);
        pageNumber=1;
        callBack(PropertyHttpCent.propertyList(pageNumber),1001);
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // The refresh spinner is stopped so pull-to-refresh and load-more never show as running
        // together.
        swipe.setRefreshing(false);
        pageNumber++;
        callBack(PropertyHttpCent.propertyList(pageNumber),1000 + pageNumber);
    }
}
