/*
 * Lists the broker's own properties a page at a time, filtered by listing kind (type) and sale
 * status (state). getHouse sends pageNumber, type and state under tag 1001. onSucess replaces the
 * list for page 1 and appends any later page. Pull-to-refresh, load-more and both filter
 * drop-downs each adjust those three fields and then call getHouse. Tapping a filter header first
 * collapses the app bar through scrollPosition, then opens a pop-up built from houseTypeList or
 * stateTypeList, whose HouseType check flags keep the current choice between openings.
 * Pull-to-refresh is enabled only while the app bar is fully expanded.
 */
package com.drametor.houseapp.ui.activity.me;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.entity.sort.HouseType;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.adapter.HouseManageAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.drop.PopWinDownUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 房产管理类
 */
public class HouseManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HouseManageAdapter.ManageCallBack {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_house_resource)
    TextView tvHouseResource;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.lv_house)
    RecyclerView lvHouse;
    @BindView(R.id.swipe_house)
    SwipeRefreshLayout swipeHouse;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    private HouseManageAdapter adapter;
    /**
     * One-based page to request next; refresh and either filter reset it to 1, and load-more
     * increments it.
     */
    private int pageNumber = 1;
    /**
     * Listing kind sent to the server; it starts at 1 to match the entry "二手房", which initData
     * creates already checked.
     */
    private int type = 1;
    /**
     * Status filter; it starts at 0 to match the checked entry "全部" in stateTypeList.
     */
    private int state = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_house_manage;
    }

    @Override
    public void initView() {
        setTitle("房产管理");
        RefreshUtils.initList(lvHouse);
        adapter = new HouseManageAdapter();
        adapter.setCallBack(this);
        lvHouse.setAdapter(adapter);
        // Requests page 1 only after the adapter is attached, so onSucess has an adapter to fill.
        getHouse();
        swipeHouse.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvHouse);
    }

    @Override
    public void initData() {
        show();
        // Rebuilds both filter lists with one checked entry each. The pop-ups reuse these same
        // HouseType objects, so the flags they set persist from one opening to the next.
        houseTypeList = new ArrayList<>();
        houseTypeList.add(new HouseType("二手房", 1, true));
        houseTypeList.add(new HouseType("租房", 2, false));
        stateTypeList = new ArrayList<>();
        stateTypeList.add(new HouseType("全部", 0, true));
        stateTypeList.add(new HouseType("在售", 1, false));
        stateTypeList.add(new HouseType("下架", 2, false));
    }

    private void getHouse() {
        // Tag 1001 lets onSucess tell this response apart; the request always carries the current
        // page and both filters.
        callBack(BrokerHttpCent.userProperty(pageNumber, type,state), 1001);
    }

    @Override
    public void onSucess(Object obj, int tag) {
        super.onSucess(obj, tag);
        if (tag == 1001) {
            List<HouseBean> list = JSONObject.parseArray(obj.toString(), HouseBean.class);
            if (pageNumber == 1) {
                adapter.setNewData(list);
                // Page 1 replaces every row; if, say, 3 rows do not fill the screen, load-more is
                // turned off so the footer does not request page 2 straight away.
                adapter.disableLoadMoreIfNotFullPage(lvHouse);
            } else {
                // An empty later page ends paging and returns before setType and loadMoreComplete;
                // pageNumber stays at the page that was tried.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            // Hands the adapter the listing kind these rows were fetched with.
            adapter.setType(type);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Hides the refresh spinner once the request has finished.
        swipeHouse.setRefreshing(false);
    }

    public void show() {
        // verticalOffset is 0 when the app bar is fully expanded and negative while it collapses,
        // e.g. -120 after it moves up 120px. Refresh is enabled only at 0 or above, so a downward
        // drag on a collapsed header scrolls the header instead of refreshing.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            if (verticalOffset >= 0) {
                swipeHouse.setEnabled(true);
            } else {
                swipeHouse.setEnabled(false);
            }
        });
    }

    private void scrollPosition() {
        int collapsingheight = collapsing.getHeight();
        // Stops any nested scroll in progress so it does not compete with the scroll injected
        // below.
        swipeHouse.stopNestedScroll();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        // Feeds the behavior a pre-scroll whose dy equals the collapsing toolbar's height, moving
        // the app bar up by that amount before the drop-down opens.
        behavior.onNestedPreScroll(coordinatorlayout, appBarLayout, llSort, 0, collapsingheight, new int[]{0, 0}, 0);
    }

    @OnClick({R.id.tv_rent_house, R.id.tv_sell_house, R.id.tv_house_resource, R.id.tv_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rent_house:
                Bundle arg = new Bundle();
                // Extra 2 matches the rental entry in houseTypeList; the sale button below passes
                // 1, the second-hand entry.
                arg.putInt("extra", 2);
                UIUtils.jumpToPage(AddHouseActivity.class, arg);
                break;
            case R.id.tv_sell_house:
                Bundle arg1 = new Bundle();
                arg1.putInt("extra", 1);
                UIUtils.jumpToPage(AddHouseActivity.class, arg1);
                break;
            case R.id.tv_house_resource:
                scrollPosition();
                selectType();
                break;
            case R.id.tv_status:
                scrollPosition();
                selectState();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Hides the load-more footer while page 1 is fetched again.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so refresh and load-more are not shown together.
        swipeHouse.setRefreshing(false);
        pageNumber++;
        getHouse();
    }

    /**
     * Start empty; initData replaces both lists with the filter options.
     */
    List<HouseType> houseTypeList = new ArrayList<>();
    List<HouseType> stateTypeList = new ArrayList<>();

    private void selectType() {
        // The pop-up view is inflated fresh on each opening, but its adapter is backed by the
        // shared houseTypeList.
        View view = getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView lv_sort = view.findViewById(R.id.lv_sort);
        RefreshUtils.initList(lv_sort);

        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(this, view, tvHouseResource);
        lv_sort.setAdapter(new BaseQuickAdapter(R.layout.item_sort, houseTypeList) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                HouseType type = (HouseType) item;
                helper.setText(R.id.tv_position_name, type.getName());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, type.isCheck() ? R.color.green : R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name, view1 -> {
                    for (int i = 0; i < houseTypeList.size(); i++) {
                        // Entries are matched by name, so only the tapped name ends up checked and
                        // is coloured green the next time the pop-up opens. Two entries with the
                        // same name would both be checked.
                        if (houseTypeList.get(i).getName().equals(type.getName())) {
                            houseTypeList.get(i).setCheck(true);
                        } else {
                            houseTypeList.get(i).setCheck(false);
                        }
                    }
                    popWinDownUtil.hide();
                    tvHouseResource.setText(type.getName());
                    // Qualified with the outer class because the local HouseType named type hides
                    // this field.
                    HouseManageActivity.this.type = type.getType();
                    // A new filter restarts from page 1 so that onSucess replaces the rows instead
                    // of appending.
                    pageNumber = 1;
                    getHouse();
                });
            }
        });

        popWinDownUtil.show();
        // Any other way of dismissing the pop-up also goes through hide.
        popWinDownUtil.setOnDismissListener(() -> popWinDownUtil.hide());
    }


    /**
     * Mirrors selectType, but edits stateTypeList, tvStatus and state instead.
     */
    private void selectState() {
        View view = getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView lv_sort = view.findViewById(R.id.lv_sort);
        RefreshUtils.initList(lv_sort);

        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(this, view, tvHouseResource);
        lv_sort.setAdapter(new BaseQuickAdapter(R.layout.item_sort, stateTypeList) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                HouseType type = (HouseType) item;
                helper.setText(R.id.tv_position_name, type.getName());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, type.isCheck() ? R.color.green : R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name, view1 -> {
                    for (int i = 0; i < stateTypeList.size(); i++) {
                        if (stateTypeList.get(i).getName().equals(type.getName())) {
                            stateTypeList.get(i).setCheck(true);
                        } else {
                            stateTypeList.get(i).setCheck(false);
                        }
                    }
                    popWinDownUtil.hide();
                    tvStatus.setText(type.getName());
                    // Takes the entry's code: 0 for "全部", 1 for "在售" and 2 for "下架", as set in
                    // initData.
                    HouseManageActivity.this.state = type.getType();
                    pageNumber = 1;
                    getHouse();
                });
            }
        });

        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(() -> popWinDownUtil.hide());
    }


    /**
     * Called through ManageCallBack with the row's bean; asks the user to confirm taking the
     * listing down.
     */
    @Override
    public void down(HouseBean bean) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认下架房源吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {

            }
        });
    }
}
