/*
 * Shows a broker's customers in a tabbed, paged list: the selected tab sets a level, and each page
 * is requested through callBack with code 1001, which onSucess and onError then match on. The
 * fields level and pageNumber are the shared state. Selecting a tab or pulling to refresh sets
 * pageNumber to 1, so the reply replaces the list. Load-more raises pageNumber, so the reply is
 * appended. Tapping call on a row opens a confirm dialog that dials the customer's phone.
 */
package com.drametor.houseapp.ui.fragment.borker;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseFragment;
import com.drametor.houseapp.entity.me.CustomerEntity;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.adapter.CustomerAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.ConfirmDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 客户管理
 */
public class CoustomerManageFragment extends BaseFragment implements CustomerAdapter.CustomerCallBack {

    @BindView(R.id.tab_customer)
    TabLayout tabCustomer;
    @BindView(R.id.lv_customer)
    RecyclerView lvCustomer;
    @BindView(R.id.swipe_customer)
    SwipeRefreshLayout swipeCustomer;
    /**
     * Receives the parsed pages and reports call taps back through this fragment's call method.
     */
    CustomerAdapter adapter;
    /**
     * Tab captions in display order; a tab's index plus one is the level sent to the server, so
     * reordering them changes which level each tab requests.
     */
    List<String> title = Arrays.asList("重点", "待看房", "已看房", "无效");
    /**
     * Ranges from 1 to 4, one per tab; it starts at 1 to match the first tab, which TabLayout
     * selects when it is added.
     */
    private int level = 1;
    /**
     * Counts pages from 1; a value of 1 makes the next reply replace the list, and a higher value
     * makes it append.
     */
    private int pageNumber = 1;

    public static CoustomerManageFragment newInstance() {
        return new CoustomerManageFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        RefreshUtils.initList(lvCustomer);
        for (String s : title) {
            tabCustomer.addTab(tabCustomer.newTab().setText(s));
        }
        // The tabs were added before the listener was set, so selecting the first tab started no
        // request; this call loads page 1 of level 1 for it.
        callBack(BrokerHttpCent.clientList(level, pageNumber), 1001);
        tabCustomer.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: the third tab, at position 2, requests level 3 starting again from page
                // 1.
                level = tab.getPosition() + 1;
                pageNumber = 1;
                callBack(BrokerHttpCent.clientList(level, pageNumber), 1001);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter = new CustomerAdapter();
        adapter.setCallBack(this);
        lvCustomer.setAdapter(adapter);
        // The fragment itself is the refresh and load-more listener, so its onRefresh and
        // onLoadMoreRequested overrides handle both gestures.
        swipeCustomer.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvCustomer);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                // The reply text is parsed as a JSON array of customers.
                List<CustomerEntity> list = JSONObject.parseArray(data.toString(), CustomerEntity.class);
                // On page 1, new data replaces everything, and load-more is turned off if the list
                // doesn't fill the screen.
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage(lvCustomer);
                } else {
                    // An empty later page means there is no more data; loadMoreEnd shows the end
                    // state, and the return skips loadMoreComplete.
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    } else {
                        adapter.addData(list);
                    }
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvCustomer);
                break;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the pull-to-refresh spinner once a request ends, whether it succeeded or failed.
        swipeCustomer.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        adapter.loadMoreEnd(false);
        // Going back to page 1 makes the reply replace the list for the current level.
        pageNumber = 1;
        callBack(BrokerHttpCent.clientList(level, pageNumber), 1001);
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // A load-more cancels the pull spinner so that the two indicators don't show at once.
        swipeCustomer.setRefreshing(false);
        // The page number is raised before the reply arrives; onError takes it back if the
        // request fails.
        pageNumber++;
        callBack(BrokerHttpCent.clientList(level, pageNumber), 1001);
    }

    @Override
    public void onError(Object mag, int requestCode) {
        super.onError(mag, requestCode);
        // A later page that failed is asked for again, with the same number, on the next load-more.
        if (requestCode == 1001 && pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manage_coustomer;
    }

    @Override
    public void call(CustomerEntity customerEntity) {
        // Dialing happens only in the last callback and uses the same phone number the dialog
        // shows.
        ConfirmDialog.showCall(getActivity(), customerEntity.getName(), customerEntity.getPhone(),"取消","拨打",null, dialog -> {
            PhoneUtils.dial(customerEntity.getPhone());
        });
    }
}
