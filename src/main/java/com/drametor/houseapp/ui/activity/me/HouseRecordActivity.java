/*
 * Shows the broker's viewing records split across three tabs and fetched a page at a time. Tab
 * positions 0, 1 and 2 map to state 1, 3 and 5. Choosing a tab, picking a house type in the
 * title-bar dialog, or pulling to refresh resets pageNumber to 1 and calls getRecord; load-more
 * increments pageNumber instead. onSucess replaces the list for page 1 or appends any later page,
 * then passes the adapter to RefreshUtils.noEmpty.
 */
package com.drametor.houseapp.ui.activity.me;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.me.HouseRecordBean;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.adapter.HouseRecordAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.SelectDialog;

import java.util.List;

public class HouseRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Tab labels in position order; onTabSelected relies on this order to pick the state.
     */
    String[] title = {"待确认", "待看房", "已完成"};
    @BindView(R.id.tab_type)
    TabLayout tabType;
    @BindView(R.id.lv_record)
    RecyclerView lvRecord;
    @BindView(R.id.swipe_record)
    SwipeRefreshLayout swipeRecord;
    HouseRecordAdapter adapter;
    /**
     * The title bar shows "二手房" for this starting value until the dialog changes it.
     */
    private int type = HouseConfig.TWO;
    private int pageNumber = 1;
    /**
     * 1 matches the first tab, which TabLayout selects when that tab is added.
     */
    private int state = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_house_record;
    }

    @Override
    public void initView() {
        setTitle("看房记录");
        showRight();
        swipeRecord.setOnRefreshListener(this);
        RefreshUtils.initList(lvRecord);

        adapter = new HouseRecordAdapter();
        lvRecord.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvRecord);

        for (String str : title) {
            tabType.addTab(tabType.newTab().setText(str));
        }
        // The listener is attached only after the tabs exist, so the automatic selection of the
        // first tab sends no request; the getRecord call at the end of initView loads it instead.
        tabType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tapping the second tab sets state 3 and reloads from page 1.
                if (tab.getPosition() == 0) {
                    state=1;
                } else if (tab.getPosition() == 1) {
                    state=3;
                } else if (tab.getPosition() == 2) {
                    state=5;
                }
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
        getRecord();
    }

    private void showRight() {
        getRightView().setText("二手房");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.search_arrow);
        // setCompoundDrawables draws nothing without bounds, so the arrow is sized here from its
        // own dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        getRightView().setCompoundDrawables(null, null, drawable, null);
        getRightView().setCompoundDrawablePadding(SizeUtils.dp2px(4));
        getRightView().setOnClickListener(v -> {
            SelectDialog dialog = new SelectDialog(HouseRecordActivity.this, HouseConfig.getList(), "房屋类型");
            dialog.setOnItemClickLisenter(s -> {
                getRightView().setText(s);
                // HouseConfig.getType turns the chosen label back into the type code sent with the
                // request.
                type = HouseConfig.getType(s);
                pageNumber = 1;
                getRecord();
            });
            dialog.showPopupWindow();
        });
    }

    private void getRecord() {
        // Tag 1001 sends the response to the list branch of onSucess.
        callBack(BrokerHttpCent.userSubsribeList(pageNumber, type, state), false, false, 1001);
    }

    @Override
    public void onSucess(Object obj, int tag) {
        super.onSucess(obj, tag);
        if (tag == 1001) {
            // The response is cast to String here, so any other payload type throws
            // ClassCastException.
            List<HouseRecordBean> list = JSONObject.parseArray((String) obj, HouseRecordBean.class);
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lvRecord);
            } else {
                // An empty later page ends paging and returns early, skipping setType,
                // loadMoreComplete and noEmpty.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            adapter.setType(type);
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvRecord);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        // Hides the load-more footer while page 1 is fetched again.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getRecord();
    }

    @Override
    public void onLoadMoreRequested() {
        // Clears the refresh spinner so both indicators are not shown together.
        swipeRecord.setRefreshing(false);
        pageNumber++;
        getRecord();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeRecord.setRefreshing(false);
    }
}
