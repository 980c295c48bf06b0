/*
 * Shows a paged list of houses of one type, with pull-to-refresh, load-more and four filter
 * panels. Requests go through callBack with code 1001 for a house page and 1002 for the area list,
 * and onSucess and onError branch on those codes. HousePresenter shows the filter panels and hands
 * each choice back through a HouseContract.View method. Each of those methods rewrites the filter
 * fields, sets pageNumber to 1 and reloads, so every request carries the whole current filter set.
 */
package com.drametor.houseapp.ui.fragment.house;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseFragment;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.home.AreasBean;
import com.drametor.houseapp.entity.home.DecorationBean;
import com.drametor.houseapp.entity.home.ElevatorBean;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.entity.home.MoreEntity;
import com.drametor.houseapp.entity.home.OrientationBean;
import com.drametor.houseapp.entity.sort.HouseSortBean;
import com.drametor.houseapp.entity.sort.HouseSortTypeBean;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.manage.LocationManeger;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.ui.adapter.HomeAdapter;
import com.drametor.houseapp.ui.fragment.house.contract.HouseContract;
import com.drametor.houseapp.ui.fragment.house.presenter.HousePresenter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class NewHouseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HouseContract.View {
    @BindView(R.id.ll_sort_area)
    LinearLayout llSortArea;
    @BindView(R.id.tv_sort_area)
    TextView tvSortArea;
    @BindView(R.id.ll_sort_price)
    LinearLayout llSortPrice;
    @BindView(R.id.tv_sort_price)
    TextView tvSortPrice;
    @BindView(R.id.ll_sort_type)
    LinearLayout llSortType;
    @BindView(R.id.tv_sort_type)
    TextView tvSortType;
    @BindView(R.id.ll_sort_more)
    LinearLayout llSortMore;
    @BindView(R.id.tv_sort_more)
    TextView tvSortMore;
    @BindView(R.id.lv_house)
    RecyclerView lvHouse;
    @BindView(R.id.swipe_house)
    SwipeRefreshLayout swipeHouse;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    Unbinder unbinder;
    private HousePresenter mPresenter;
    private HomeAdapter adapter;
    /**
     * The page is counted from 1. onSucess replaces the list on page 1 and appends on any higher
     * page, and onError steps back a failed later page.
     */
    private int pageNumber = 1;

    //筛选参数
    private String area = "武侯区";
    /**
     * These start empty, and getHouse sends them as they are until a filter panel sets them.
     */
    private String minPrice = "";
    private String maxPrice = "";
    private String doorModel = "";
    private String decoration = "";
    private String haveElevator = "";
    private String floorArea = "";
    private String oriented = "";

    private int type = HouseConfig.NEW;

    private List<AreasBean> cityBeanList = new ArrayList<>();
    /**
     * Read from AuthManager's sort data when the fragment object is built. onViewClicked skips
     * opening the price or type panel while its list is null or empty.
     */
    List<HouseSortTypeBean> sortTypeList = AuthManager.getSort().getHouseType();
    List<HouseSortBean> sortPriceList = AuthManager.getSort().getNewHouse();
    private MoreEntity moreEntity = AuthManager.getSort().getMore();

    public static NewHouseFragment newInstance() {
        return new NewHouseFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house;
    }


    @Override
    protected void initView(View view) {
        // The first page is requested before mPresenter exists. That is enough, because the
        // presenter is used only from onViewClicked.
        RefreshUtils.initList(lvHouse);
        adapter = new HomeAdapter();
        adapter.setType(type);
        lvHouse.setAdapter(adapter);
        swipeHouse.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvHouse);
        getHouse();
        mPresenter = new HousePresenter(getActivity(), this);

        // Fetches the areas for the located city under code 1002. Until that list arrives, tapping
        // the area tab does nothing.
        callBack(HouseHttpCent.getArea(LocationManeger.getCity(), type), 1002);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        // Ends load-more with the footer hidden, so a load-more request does not run alongside the
        // page-1 reload.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner, so only the load-more footer shows progress.
        swipeHouse.setRefreshing(false);
        pageNumber++;
        getHouse();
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

    private void getHouse() {
        callBack(HouseHttpCent.houseList(type, pageNumber, area, minPrice, maxPrice, doorModel, decoration, haveElevator, floorArea, oriented), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                // On page 1 the list replaces the old data, and load-more is turned off if the
                // list does not fill the screen. On a later page, a null or empty list ends paging
                // and returns before loadMoreComplete. For example, an empty page 3 calls
                // loadMoreEnd and pageNumber stays 3.
                List<HouseBean> houseList = JSONObject.parseArray(result.toString(), HouseBean.class);
                if (pageNumber == 1) {
                    adapter.setNewData(houseList);
                    adapter.disableLoadMoreIfNotFullPage(lvHouse);
                } else {
                    if (houseList == null || houseList.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(houseList);
                }
                adapter.loadMoreComplete();
                break;
            case 1002:
                // This replaces the area list wholesale. If it parses to null, the area tab stays
                // inert.
                cityBeanList = JSONObject.parseArray(result.toString(), AreasBean.class);
                break;
        }


    }

    @Override
    public void onFinish() {
        super.onFinish();
        // This method takes no request code, so the spinner is cleared whichever request finishes,
        // the area request included.
        swipeHouse.setRefreshing(false);
    }

    @OnClick({R.id.ll_sort_area, R.id.ll_sort_price, R.id.ll_sort_type, R.id.ll_sort_more})
    public void onViewClicked(View view) {
        // The more-filters case has no emptiness check, so moreEntity goes to the presenter as it
        // is.
        switch (view.getId()) {
            case R.id.ll_sort_area:
                if (cityBeanList == null || cityBeanList.size() == 0) return;
                mPresenter.sortArea(cityBeanList, llSort);
                break;
            case R.id.ll_sort_price:
                if (sortPriceList == null || sortPriceList.size() == 0) return;
                mPresenter.sortPrice(sortPriceList, llSort);
                break;
            case R.id.ll_sort_type:
                if (sortTypeList == null || sortTypeList.size() == 0) return;
                mPresenter.sortType(sortTypeList, llSort);
                break;
            case R.id.ll_sort_more:
                mPresenter.sortMore(moreEntity, llSort);
                break;
        }
    }

    @Override
    public void loadArea(AreasBean region, List<AreasBean> cityBeanList) {
        tvSortArea.setText(region.getArea());
        // The list handed back with the choice is stored, so the next tap passes that same list to
        // the presenter again.
        this.cityBeanList = cityBeanList;
        area = region.getArea();
        // Back to page 1, so onSucess replaces the list instead of appending filtered results to
        // the old ones.
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void loadPrice(HouseSortBean houseSort, List<HouseSortBean> sortPriceList) {
        minPrice = houseSort.getMin();
        maxPrice = houseSort.getMax();
        this.sortPriceList = sortPriceList;
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void loadType(HouseSortTypeBean houseSortTypeBean, List<HouseSortTypeBean> sortTypeList) {
        // The entry named by this literal clears the door-model filter to an empty string. Any
        // other entry sends its name.
        doorModel = houseSortTypeBean.getName().equals("不限") ? "" : houseSortTypeBean.getName();

        this.sortTypeList = sortTypeList;
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void loadMore(MoreEntity moreEntity) {
        // The entity is kept so the next tap on the more tab reopens it with the same checks.
        this.moreEntity = moreEntity;
        List<String> oris = new ArrayList<>();
        // Each option group adds only its checked entries: orientations by name, decoration and
        // elevator by id. Each list is then joined by UIUtils.getStringSplitValue.
        for (OrientationBean oritationBeans : moreEntity.getOrientation()) {
            if (oritationBeans.isCheck()) {
                oris.add(oritationBeans.getName());
            }
        }
        oriented = UIUtils.getStringSplitValue(oris);
        List<String> decs = new ArrayList<>();
        for (DecorationBean decorationBeans : moreEntity.getDecoration()) {
            if (decorationBeans.isCheck()) {
                decs.add(decorationBeans.getId() + "");
            }
        }
        decoration = UIUtils.getStringSplitValue(decs);
        List<String> elev = new ArrayList<>();
        for (ElevatorBean elevatorBean : moreEntity.getElevator()) {
            if (elevatorBean.isCheck()) {
                elev.add(elevatorBean.getId() + "");
            }
        }
        haveElevator = UIUtils.getStringSplitValue(elev);

        List<String> areas = new ArrayList<>();
        for (HouseSortBean sbean : moreEntity.getArea()) {
            if (sbean.isCheck()) {
                // A checked range becomes min + "a" + max, so a range with min 50 and max 90 is
                // sent as "50a90".
                areas.add(sbean.getMin() + "a" + sbean.getMax());
            }
        }
        floorArea = UIUtils.getStringSplitValue(areas);
        pageNumber = 1;
        getHouse();
    }

}
