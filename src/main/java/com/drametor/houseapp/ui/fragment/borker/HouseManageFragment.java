/*
 * Drives the broker's house-management screen, which has a header of counts and profile and a
 * paged list of house applications split into sale and rent tabs. Requests go out through callBack
 * under three codes that onSucess sorts: 1001 for the header, which is reloaded on every resume;
 * 1002 for a list page; and 1003 for grabbing an order, after which the list is reloaded from page
 * 1. The tab listener, refresh, load-more, the refresh text and onError all share pageNumber and
 * type. Any path that sets pageNumber to 1 makes the next 1002 reply replace the list rather than
 * extend it.
 */
package com.drametor.houseapp.ui.fragment.borker;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseFragment;
import com.drametor.houseapp.entity.me.BrokerCount;
import com.drametor.houseapp.entity.me.HouseApplyBean;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.activity.me.HouseDealActivity;
import com.drametor.houseapp.ui.activity.me.HouseSubscibeActivity;
import com.drametor.houseapp.ui.activity.me.broker.BrokerHouseActivity;
import com.drametor.houseapp.ui.activity.me.broker.GrabActivity;
import com.drametor.houseapp.ui.adapter.HouseSellAdapter;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyToast;
import com.drametor.houseapp.widget.ShapeImageView;

import java.util.Arrays;
import java.util.List;

/**
 * 房源管理
 */
public class HouseManageFragment extends BaseFragment implements HouseSellAdapter.SellCallBack {


    @BindView(R.id.tab_borker)
    TabLayout tabBorker;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.lv_house)
    RecyclerView lvHouse;
    @BindView(R.id.swipe_house)
    SwipeRefreshLayout swipeHouse;
    @BindView(R.id.tv_house_come)
    TextView tvHouseCome;
    @BindView(R.id.tv_house_customer)
    TextView tvHouseCustomer;
    @BindView(R.id.tv_house_subsribe)
    TextView tvHouseSubsribe;
    @BindView(R.id.tv_house_deal)
    TextView tvHouseDeal;
    @BindView(R.id.iv_borker_name)
    TextView tvBorkerName;
    @BindView(R.id.iv_borker_logo)
    ShapeImageView ivBorkerLogo;
    HouseSellAdapter adapter;
    /**
     * A tab's index plus one becomes type, so the first tab sends 1 and the second sends 2.
     */
    List<String> title = Arrays.asList("出售房源", "出租房源");
    private int pageNumber = 1;
    /**
     * Stays at 1 until the second tab is chosen, which matches the first tab that addTab selects
     * automatically.
     */
    private int type = 1;

    public static HouseManageFragment newInstance() {
        return new HouseManageFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the header counts refresh on returning from
        // a page opened by one of the header tiles.
        callBack(BrokerHttpCent.brokerHome(), 1001);
    }

    @Override
    protected void initView(View view) {
        RefreshUtils.initList(lvHouse);
        adapter = new HouseSellAdapter();
        adapter.setSellCallBack(this);
        lvHouse.setAdapter(adapter);
        swipeHouse.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvHouse);
        for (String s : title) {
            tabBorker.addTab(tabBorker.newTab().setText(s));
        }
        tabBorker.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getPosition() + 1;
                pageNumber = 1;
                getHouse();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Loads page 1 of the first tab's list; no request was started when the tabs were added,
        // because they were added before the listener was set.
        getHouse();
    }

    /**
     * The only place a list page is requested; it always uses the current pageNumber and type,
     * under code 1002.
     */
    private void getHouse() {
        callBack(BrokerHttpCent.applyHouseList(pageNumber, type), 1002);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        adapter.loadMoreEnd(false);
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Stops the pull spinner so that only the load-more indicator shows.
        swipeHouse.setRefreshing(false);
        // The page number is raised before the reply arrives; onError takes it back if the
        // request fails.
        pageNumber++;
        getHouse();
    }

    @Override
    public void onError(Object mag, int requestCode) {
        super.onError(mag, requestCode);
        // A later page that failed is asked for again, with the same number, on the next load-more.
        if (requestCode == 1002 && pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeHouse.setRefreshing(false);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                BrokerCount count = JSONObject.parseObject(data.toString(), BrokerCount.class);
                // Adding "" turns each int count into a string; passing an int alone to setText
                // would be taken as a resource id.
                tvHouseCome.setText(count.getHouseCount() + "");
                tvHouseCustomer.setText(count.getApplyCount() + "");
                tvHouseSubsribe.setText(count.getReseCount() + "");
                tvHouseDeal.setText(count.getCompleteCount() + "");
                GlideUtils.loadCircle(getActivity(), ivBorkerLogo, count.getImg());
                // Puts the broker's real name after the fixed greeting and a full-width comma.
                tvBorkerName.setText(String.format("HI，%s", count.getReal_name()));
                break;
            case 1002:
                List<HouseApplyBean> list = JSONObject.parseArray(data.toString(), HouseApplyBean.class);
                // On page 1, new data replaces the list, and load-more is turned off when that
                // page doesn't fill the screen.
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    // An empty later page means the list has ended; the return skips
                    // loadMoreComplete and the empty-list handling below.
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    } else {
                        adapter.addData(list);
                    }
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvHouse);
                break;
            case 1003:
                // After a successful grab, the list is reloaded from page 1 so that it shows what
                // the server now returns.
                MyToast.show("抢单成功！");
                pageNumber = 1;
                getHouse();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manage_house;
    }

    @OnClick({R.id.ll_house_come, R.id.ll_house_customer, R.id.ll_house_subsribe, R.id.ll_house_deal, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_house_come:
                UIUtils.jumpToPage(BrokerHouseActivity.class);
                break;
            case R.id.ll_house_customer:
                UIUtils.jumpToPage(GrabActivity.class);
                break;
            case R.id.ll_house_subsribe:
                UIUtils.jumpToPage(HouseSubscibeActivity.class);
                break;
            case R.id.ll_house_deal:
                UIUtils.jumpToPage(HouseDealActivity.class);
                break;
            case R.id.tv_refresh:
                pageNumber = 1;
                getHouse();
                break;
        }
    }

    @Override
    public void apply(HouseApplyBean houseApplyBean) {
        // The reply comes back as code 1003; onError only rolls the page back for 1002, so a
        // failed grab leaves pageNumber alone.
        callBack(BrokerHttpCent.grabOrder(houseApplyBean.getId()), 1003);
    }
}
