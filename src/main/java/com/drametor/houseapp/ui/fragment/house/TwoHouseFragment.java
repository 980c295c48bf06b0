/*
 * Lists houses of type HouseConfig.TWO page by page, with the same filter and paging flow as
 * RentHouseFragment. Its price options come from getTwoHouse instead of getRentHouse. initView
 * fires the house request under code 1001 and the area request under 1002, and onSucess and
 * onError handle the replies by those codes. Picker choices come back from HousePresenter through
 * loadArea, loadPrice, loadType and loadMore, and each of them updates its filter fields and
 * reloads page 1.
 */
package com.drametor.houseapp.ui.fragment.house;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * One object is the refresh listener, the load-more listener and the presenter's view, so all
 * callbacks share the page and filter fields.
 */
public class TwoHouseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HouseContract.View {


    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.ll_sort_area)
    LinearLayout llSortArea;
    @BindView(R.id.ll_sort_price)
    LinearLayout llSortPrice;
    @BindView(R.id.ll_sort_type)
    LinearLayout llSortType;
    @BindView(R.id.ll_sort_more)
    LinearLayout llSortMore;
    @BindView(R.id.tv_sort_area)
    TextView tvSortArea;
    @BindView(R.id.tv_sort_price)
    TextView tvSortPrice;
    @BindView(R.id.tv_sort_type)
    TextView tvSortType;
    @BindView(R.id.tv_sort_more)
    TextView tvSortMore;
    @BindView(R.id.lv_house)
    RecyclerView lvHouse;
    @BindView(R.id.swipe_house)
    SwipeRefreshLayout swipeHouse;

    /**
     * Page number, counted from 1: reset to 1 by refresh and by every filter choice, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int pageNumber = 1;
    //区域
    private String area = "武侯区";
    //价格
    private String minPrice = "";
    /**
     * Empty filters stay empty until a picker choice fills them; the 不限 house type is also sent as
     * empty.
     */
    private String maxPrice = "";
    //户型
    private String doorModel = "";
    //装修
    private String decoration = "";
    //电梯
    private String haveElevator = "";
    //面积
    private String floorArea = "";
    //朝向
    private String oriented = "";
    /**
     * Sent with both the list request and the area request, and given to HomeAdapter to pick its
     * item layout.
     */
    private int type = HouseConfig.TWO;


    private HousePresenter mPresenter;
    private HomeAdapter adapter;
    /**
     * Filled by the 1002 reply; until then the area bar ignores clicks.
     */
    private List<AreasBean> cityBeanList = new ArrayList<>();
    /**
     * Read from AuthManager's stored sort options at construction, then replaced by the list
     * loadType receives.
     */
    List<HouseSortTypeBean> sortTypeList = AuthManager.getSort().getHouseType();
    /**
     * Price buckets for this house type, replaced by the list loadPrice receives.
     */
    List<HouseSortBean> sortPriceList = AuthManager.getSort().getTwoHouse();
    /**
     * Initial "more" options, replaced by the entity loadMore receives.
     */
    private MoreEntity moreEntity = AuthManager.getSort().getMore();

    public static TwoHouseFragment newInstance() {
        return new TwoHouseFragment();
    }

    @Override
    protected void initView(View view) {
        RefreshUtils.initList(lvHouse);
        adapter = new HomeAdapter();
        adapter.setType(type);
        lvHouse.setAdapter(adapter);
        swipeHouse.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvHouse);
        // The first page is requested before the presenter is created, since getHouse needs only
        // the adapter's callbacks and the filter fields.
        getHouse();

        mPresenter = new HousePresenter(getActivity(), this);
        // Area options come from the city that LocationManeger reports.
        callBack(HouseHttpCent.getArea(LocationManeger.getCity(), type), 1002);

    }

    @Override
    public void onRefresh() {
        // Load-more is ended with its footer hidden, then page 1 is fetched to replace the list.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner while the load-more footer handles the next page.
        swipeHouse.setRefreshing(false);
        pageNumber++;
        getHouse();
    }

    @Override
    public void onError(Object mag, int requestCode) {
        super.onError(mag, requestCode);
        // A later page that failed is asked for again, with the same number, on the next load-more.
        if (requestCode == 1001 && pageNumber > 1) {
            // Example: page 4 fails, pageNumber returns to 3, and the next load-more asks for page
            // 4 again.
            pageNumber--;
            adapter.loadMoreFail();
        }
    }


    private void getHouse() {
        callBack(HouseHttpCent.houseList(type, pageNumber, area, minPrice, maxPrice, doorModel, decoration, haveElevator, floorArea, oriented), 1001);
    }

    @Override
    public void onSucess(Object object, int requestCode) {
        super.onSucess(object, requestCode);
        switch (requestCode) {
            case 1001:
                // The reply is parsed as a JSON array of HouseBean.
                List<HouseBean> houseList = JSONObject.parseArray(object.toString(), HouseBean.class);
                if (pageNumber == 1) {
                    adapter.setNewData(houseList);
                    // A first page too short to fill the screen turns load-more off.
                    adapter.disableLoadMoreIfNotFullPage(lvHouse);
                } else {
                    if (houseList == null || houseList.size() == 0) {
                        // An empty later page ends load-more and returns without calling
                        // loadMoreComplete.
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(houseList);
                }
                adapter.loadMoreComplete();
                break;
            case 1002:
                // Stores the area options for the area picker.
                cityBeanList = JSONObject.parseArray(object.toString(), AreasBean.class);
                break;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Clears the pull-to-refresh spinner when a request finishes.
        swipeHouse.setRefreshing(false);
    }

    @OnClick({R.id.ll_sort_area, R.id.ll_sort_price, R.id.ll_sort_type, R.id.ll_sort_more})
    public void onViewClicked(View view) {
        // Each bar opens the presenter's picker anchored to llSort; empty or null option lists
        // make the area, price and type bars ignore the click.
        switch (view.getId()) {
            case R.id.ll_sort_area:
                if (cityBeanList == null || cityBeanList.size() == 0)
                    return;
                mPresenter.sortArea(cityBeanList, llSort);
                break;
            case R.id.ll_sort_price:
                if (sortPriceList == null || sortPriceList.size() == 0)
                    return;
                mPresenter.sortPrice(sortPriceList, llSort);
                break;
            case R.id.ll_sort_type:
                if (sortTypeList == null || sortTypeList.size() == 0)
                    return;
                mPresenter.sortType(sortTypeList, llSort);
                break;
            case R.id.ll_sort_more:
                // Passes the current moreEntity, whose check marks were last set through loadMore.
                mPresenter.sortMore(moreEntity, llSort);
                break;
        }
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void loadArea(AreasBean areasBeans, List<AreasBean> cityOptionList) {
        // Puts the chosen area on the bar, keeps the returned list, and reloads page 1.
        tvSortArea.setText(areasBeans.getArea());
        cityBeanList = cityOptionList;
        area = areasBeans.getArea();
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void loadPrice(HouseSortBean houseSortBeans, List<HouseSortBean> houseSortBeansList) {
        // Uses the chosen bucket's min and max as the price bounds, then reloads page 1.
        minPrice = houseSortBeans.getMin();
        maxPrice = houseSortBeans.getMax();
        sortPriceList = houseSortBeansList;
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void loadType(HouseSortTypeBean houseSortTypeBeans, List<HouseSortTypeBean> houseSortTypeBeansList) {
        // 不限 becomes an empty door-model filter; any other name is sent unchanged.
        doorModel = houseSortTypeBeans.getName().equals("不限") ? "" : houseSortTypeBeans.getName();
        sortTypeList = houseSortTypeBeansList;
        pageNumber = 1;
        getHouse();

    }

    @Override
    public void loadMore(MoreEntity moreEntity) {
        // Stored so the next "more" click shows the presenter the same checked state.
        this.moreEntity = moreEntity;

        List<String> fwcs = new ArrayList<>();
        // Checked orientations go by name, while checked decoration and elevator items go by id.
        for (OrientationBean fwcsBean : moreEntity.getOrientation()) {
            if (fwcsBean.isCheck())
                fwcs.add(fwcsBean.getName());
        }
        oriented = UIUtils.getStringSplitValue(fwcs);
        List<String> zxs = new ArrayList<>();
        for (DecorationBean zxsBean : moreEntity.getDecoration()) {
            if (zxsBean.isCheck())
                zxs.add(zxsBean.getId() + "");
        }
        decoration = UIUtils.getStringSplitValue(zxs);
        List<String> dts = new ArrayList<>();
        for (ElevatorBean dtBean : moreEntity.getElevator()) {
            if (dtBean.isCheck())
                dts.add(dtBean.getId() + "");
        }
        haveElevator = UIUtils.getStringSplitValue(dts);
        List<String> areas = new ArrayList<>();
        for (HouseSortBean areaBean : moreEntity.getArea()) {
            if (areaBean.isCheck())
                areas.add(areaBean.getMin() + "a" + areaBean.getMax());
        }
        floorArea = UIUtils.getStringSplitValue(areas);
        // The list restarts at page 1 with all four rebuilt filters.
        pageNumber = 1;
        getHouse();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house;
    }


    @Override
    protected void initData() {

    }
}
