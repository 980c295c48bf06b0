/*
 * Shows the list of legal counselors. initView sets up the list and its adapter and sends request
 * 1001 for the lawyer list, and onRefresh sends the same request again. onSucess parses the JSON
 * array reply into LawCounselorEntity items. On page 1 the reply replaces the adapter's data; on
 * any other page it is appended, and an empty page ends load-more.
 */
package com.drametor.houseapp.ui.activity.home;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.base.BaseListActivity;
import com.drametor.houseapp.entity.home.LawCounselorEntity;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.adapter.LawAdapter;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

public class LawCounselorActivity extends BaseListActivity {

    LawAdapter adapter;

    /**
     * Chooses what onSucess does with a reply: 1 means replace the list, any other value means
     * append to it.
     */
    private int pageNumber = 1;

    @Override
    public void initView() {
        setTitle("法律顾问");
        RefreshUtils.initList(lv);
        adapter = new LawAdapter();
        onAdapter(adapter);
        callBack(BrokerHttpCent.getLawyerList(), 1001);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        callBack(BrokerHttpCent.getLawyerList(), 1001);
    }

    @Override
    public void onSucess(Object data, int request) {
        super.onSucess(data, request);
        if (request == 1001) {
            List<LawCounselorEntity> entities = JSONObject.parseArray(data.toString(), LawCounselorEntity.class);
            if (pageNumber == 1) {
                adapter.setNewData(entities);
                // Turns off load-more when the first page does not fill the screen, so a short
                // list never asks for another page.
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                if (entities == null || entities.size() == 0) {
                    // Returns early and so skips loadMoreComplete and the empty-view check,
                    // because loadMoreEnd already closes the loading footer.
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(entities);
                }
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lv);
        }
    }
}
