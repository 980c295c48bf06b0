/*
 * Shows a broker's house-viewing reservations as a paged, pull-to-refresh list, filtered by a
 * status tab and a house-type picker. Both filters and the page counter live in fields that
 * getRecord reads each time it requests a page under code 1001. Every filter change resets
 * pageNumber to 1, so onSucess replaces the list instead of appending to it. Row actions come back
 * from the adapter through doHandle and call. doHandle confirms and sends a status update under
 * code 1002, whose success reloads page one; call confirms and dials the customer's number.
 */
package com.drametor.houseapp.ui.activity.me;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.me.HouseRecordBean;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.adapter.SubsribeHouseAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.SelectDialog;

import java.util.Arrays;
import java.util.List;

public class HouseSubscibeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, SubsribeHouseAdapter.SubSriCallBack {

    @BindView(R.id.tab_subscribe)
    TabLayout tabSubscribe;
    @BindView(R.id.lv_subsribe)
    RecyclerView lvSubsribe;
    @BindView(R.id.swipe_subsribe)
    SwipeRefreshLayout swipeSubsribe;
    /**
     * Tab titles in display order. onTabSelected maps positions 0 to 3 to server state codes, so
     * reordering this list means changing that mapping too.
     */
    List<String> title = Arrays.asList("全部", "待同意", "待看房", "已完成");
    SubsribeHouseAdapter adapter;
    /**
     * House type filter sent with each request. It starts at HouseConfig.TWO and is replaced by
     * HouseConfig.getType of whichever label the type picker returns.
     */
    private int type = HouseConfig.TWO;
    /**
     * One-based page to fetch next. At 1 the response replaces the list; at any higher value it is
     * appended.
     */
    private int pageNumber = 1;
    private int state = 0;//状态(0=全部 1=待同意 3=待看房 5=已完成)

    @Override
    protected int getLayout() {
        return R.layout.activity_house_subsribe;
    }

    @Override
    public void initView() {
        setTitle("看房预约");
        showRight();
        swipeSubsribe.setOnRefreshListener(this);
        RefreshUtils.initList(lvSubsribe);
        adapter = new SubsribeHouseAdapter();
        adapter.setCallBack(this);
        lvSubsribe.setAdapter(adapter);
        // Registering the listener with the RecyclerView lets the adapter call onLoadMoreRequested
        // when the user scrolls to the end.
        adapter.setOnLoadMoreListener(this, lvSubsribe);
        for (String s : title) {
            tabSubscribe.addTab(tabSubscribe.newTab().setText(s));
        }
        tabSubscribe.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions are not sent as they are, because the state codes skip 2 and 4:
                // position 2 sends 3 and position 3 sends 5.
                if (tab.getPosition() == 0) {
                    state = 0;
                } else if (tab.getPosition() == 1) {
                    state = 1;
                } else if (tab.getPosition() == 2) {
                    state = 3;
                } else if (tab.getPosition() == 3) {
                    state = 5;
                }
                // A new status filter starts a fresh listing, so the page resets before the
                // request.
                pageNumber = 1;
                getRecord();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first load happens here, with state 0 and the initial type, because initData is
        // empty.
        getRecord();
    }

    private void showRight() {
        getRightView().setText("二手房");
        Drawable rightDrawable = ContextCompat.getDrawable(this, R.mipmap.search_arrow);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // from the drawable's own width and minimum height.
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getMinimumHeight());
        getRightView().setCompoundDrawables(null, null, rightDrawable, null);
        getRightView().setCompoundDrawablePadding(SizeUtils.dp2px(4));
        getRightView().setOnClickListener(v -> {
            SelectDialog dialog = new SelectDialog(this, HouseConfig.getList(), "房屋类型");
            // Picking a type relabels the title-bar button, stores the matching type code and
            // reloads from page one.
            dialog.setOnItemClickLisenter(s -> {
                getRightView().setText(s);
                type = HouseConfig.getType(s);
                pageNumber = 1;
                getRecord();
            });
            dialog.showPopupWindow();
        });
    }

    @Override
    public void initData() {
    }

    private void getRecord() {
        // Callers only set pageNumber first; the current type and state fields supply the filters,
        // and the broker id is sent as a string.
        callBack(BrokerHttpCent.brokerSubsribeList(pageNumber, AuthManager.getAuth().getBroker_id() + "", type, state), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<HouseRecordBean> data = JSONObject.parseArray((String) result, HouseRecordBean.class);
            // Page 1 replaces the data. disableLoadMoreIfNotFullPage then turns load-more off when
            // the page does not fill the list, so a short list does not at once ask for page 2.
            if (pageNumber == 1) {
                adapter.setNewData(data);
                adapter.disableLoadMoreIfNotFullPage(lvSubsribe);
            } else {
                // A null or empty later page ends paging. The early return skips setType,
                // loadMoreComplete and the empty-view check.
                if (data == null || data.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(data);
            }
            // After each successful page the adapter gets the house type that the shown rows were
            // requested with.
            adapter.setType(type);
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvSubsribe);
        } else if (requestCode == 1002) {
            pageNumber = 1;
            getRecord();
        }
    }

    @Override
    public void onRefresh() {
        // Passing true to loadMoreEnd hides the load-more footer while page one reloads.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getRecord();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner so a refresh and a load-more are not shown at the same
        // time.
        swipeSubsribe.setRefreshing(false);
        pageNumber++;
        getRecord();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Clears the refresh spinner whenever the base class reports a finished request, whatever
        // its code.
        swipeSubsribe.setRefreshing(false);
    }

    @Override
    public void doHandle(int id, int type) {
        // The prompt is built from HouseConfig.getStatus of the target type. The update is sent
        // only from the right button; the null leaves cancel without a listener.
        ConfirmDialog.showDialog(this, "温馨提示", "您确定" + HouseConfig.getStatus(type) + "吗?", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Code 1002 sends the success to the reload branch of onSucess.
                callBack(BrokerHttpCent.updReservation(id, type), 1002);
            }
        });
    }

    @Override
    public void call(String phone, String name) {
        // A null or empty number shows no dialog.
        if (TextUtils.isEmpty(phone)) return;
        ConfirmDialog.showDialog(this, TextUtils.isEmpty(name) ? "顾客电话" : name, phone, "取消", "拨打", null, dialog -> {
            // Without CALL_PHONE permission the confirm does nothing, and no permission is
            // requested here.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            PhoneUtils.call(phone);
        });
    }
}
