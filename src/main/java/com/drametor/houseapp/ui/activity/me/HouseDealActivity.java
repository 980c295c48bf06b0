/*
 * Lists closed deals page by page and lets the user phone a customer from a row. initView only
 * sets up the list; each fetch goes through initData, which requests the current pageNumber as
 * request 1001. Refresh resets the page to 1 before calling initData, and load-more increments it.
 * onSucess replaces the list for page 1 and appends for later pages. The adapter's call callback
 * confirms before dialling.
 */
package com.drametor.houseapp.ui.activity.me;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.drametor.houseapp.base.BaseListActivity;
import com.drametor.houseapp.entity.me.DealEntity;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.ui.adapter.HouseDealAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.ConfirmDialog;

import java.util.List;

public class HouseDealActivity extends BaseListActivity implements HouseDealAdapter.DealCallBack {

    private int pageNumber=1;
    private HouseDealAdapter adapter;

    @Override
    public void initView() {
        setTitle("成交房源");

        RefreshUtils.initList(lv,5);

        adapter=new HouseDealAdapter();
        adapter.setDealCallBack(this);
        onAdapter(adapter);
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void initData() {

        // Reads pageNumber, so refresh and load-more change it before calling here.
        callBack(HouseHttpCent.complete(pageNumber),1001);

    }


    @Override
    public void onSucess(Object o, int id) {
        super.onSucess(o, id);

        if(id==1001){
            List<DealEntity> list= JSONObject.parseArray(o.toString(),DealEntity.class);
            if(pageNumber==1){
                adapter.setNewData(list);
                // For page 1, load-more is switched off if the first page does not fill the list.
                adapter.disableLoadMoreIfNotFullPage(lv);
            }else{
                // An empty later page ends paging and returns early, leaving pageNumber at that
                // empty page.
                if(list==null||list.size()==0){
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
        }

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Passing false keeps the end-of-list footer visible during the reload, unlike the
        // house-circle screen.
        adapter.loadMoreEnd(false);
        pageNumber = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Starting a load-more cancels any refresh spinner so that only one indicator shows.
        swipe.setRefreshing(false);
        pageNumber++;
        initData();
    }


    @Override
    public void onFinish() {
        super.onFinish();
        // Hides the spinner whenever the base class reports that a request has finished.
        swipe.setRefreshing(false);
    }

    @Override
    public void call(String phone, String name) {
        // Without a number no dialog is shown at all.
        if(TextUtils.isEmpty(phone)) return;

        // The title falls back to "顾客电话" when the name is empty. For example, name "" and phone
        // "123" give the title 顾客电话 and the message 123.
        ConfirmDialog.showDialog(this, TextUtils.isEmpty(name)?"顾客电话":name, phone, "取消", "拨打",
                null,
                new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        // If CALL_PHONE has not been granted, the tap does nothing; no permission
                        // is requested here.
                        if (ActivityCompat.checkSelfPermission(HouseDealActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        PhoneUtils.call(phone);

                    }
                });

    }
}
