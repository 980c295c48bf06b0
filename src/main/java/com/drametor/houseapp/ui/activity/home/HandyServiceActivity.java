/*
 * Shows a paged list of convenience services under a collapsing banner header, with a drop-down
 * that filters the list by service type. initView wires the list, adapter, refresh and load-more
 * listeners and seeds the type list. initData then sends three requests whose results come back
 * through onSucess, keyed by request code: 1001 for a services page, 1002 for the types and 1003
 * for the banner. Refresh, load-more and type selection all reuse code 1001 and share pageNumber
 * and type, so page 1 replaces the adapter data and later pages append to it. An app-bar offset
 * listener fades the toolbar in as the header collapses, and it allows pull-to-refresh only while
 * the header is fully expanded.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.BannerEntity;
import com.drametor.houseapp.entity.home.HandyServiceBean;
import com.drametor.houseapp.entity.home.TypeBean;
import com.drametor.houseapp.manage.LocationManeger;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.HandyAdapter;
import com.drametor.houseapp.utils.MyImageLoader;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.drop.PopWinDownUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class HandyServiceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.banner_header)
    Banner bannerHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.cb_sort)
    CheckBox cbSort;
    @BindView(R.id.ll_sort)
    RelativeLayout llSort;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.lv_service)
    RecyclerView lvService;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Holds only the most recently parsed page from onSucess, not the full list the adapter shows.
     */
    HandyAdapter adapter;
    List<HandyServiceBean> list;
    /**
     * Server-side type filter sent with every services request. An empty string means no filter,
     * and sortType sets it.
     */
    private String type = "";
    /**
     * 1-based page index. Refresh and type selection reset it to 1, and load-more advances it
     * before sending the request.
     */
    private int pageNumber = 1;

    /**
     * Options for the type drop-down: a first sentinel entry added in initView, then the types
     * appended by the 1002 response. The check flag marks the current choice.
     */
    private List<TypeBean> typeList = new ArrayList<>();
    /**
     * Always 0 here, and passed unchanged to every services request.
     */
    private int isHome = 0;



    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this,toolBar);
        // The offset listener is registered before any data arrives, so it reads whatever banner
        // height has been laid out at each scroll.
        show();
        RefreshUtils.initList(lvService);
        adapter = new HandyAdapter();
        lvService.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(this);
        // Load-more is bound to lvService, so the adapter calls onLoadMoreRequested when the list
        // scrolls to its end.
        adapter.setOnLoadMoreListener(this,lvService);

        // Sentinel entry, shown checked by default. Selecting it in sortType clears the type
        // filter to an empty string.
        typeList.add(new TypeBean("全部", true));
    }

    @Override
    public void initData() {

        // The request codes passed here select the matching branch in onSucess.
        callBack(HouseHttpCent.getConvenienceServices(pageNumber,isHome,type),1001);
        callBack(HouseHttpCent.convenienceType(),1002);
        callBack(HttpCent.banner(1, LocationManeger.getCity(),2),false,false,1003);
    }

    @Override
    public void onSucess(Object result, int code) {
        super.onSucess(result, code);
        switch (code){
            case 1001:
                // Replace on page 1, append otherwise. For example, refresh sets page 1 and the
                // result goes to setNewData; load-more sets page 2 and the result goes to addData.
                list = JSONObject.parseArray(result.toString(), HandyServiceBean.class);
                if(pageNumber == 1){
                    adapter.setNewData(list);
                    // If a first page does not fill the screen, load-more is switched off so a
                    // short list does not trigger the footer.
                    adapter.disableLoadMoreIfNotFullPage(lvService);
                }else{
                    // An empty later page means there is no more data. loadMoreEnd shows the end
                    // state, and the break skips loadMoreComplete.
                    if(list == null || list.size()==0){
                        adapter.loadMoreEnd();
                        break;
                    }else{
                        adapter.addData(list);
                    }
                }
                adapter.loadMoreComplete();
                break;
            //类型
            case 1002:
                // Nothing clears typeList, so each 1002 response appends its types after the
                // existing entries, starting behind the sentinel.
                typeList.addAll(JSONObject.parseArray(result.toString(), TypeBean.class));

                break;

            case 1003:
                List<BannerEntity> bannerEntities = JSONObject.parseArray(result.toString(), BannerEntity.class);
                List<String> head = new ArrayList<>();
                // Only each entry's image feeds the banner, in response order.
                for (BannerEntity bannerEntity : bannerEntities) {
                    head.add(bannerEntity.getImg());
                }
                bannerHeader.update(head);
                // Circular indicator centred under the images, with 2000 ms between slides.
                bannerHeader.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                bannerHeader.setIndicatorGravity(BannerConfig.CENTER);
                bannerHeader.setDelayTime(2000);
                bannerHeader.setImages(head);
                bannerHeader.setImageLoader(new MyImageLoader());
                // start() is called last, so it runs with the style, delay, images and loader set
                // above.
                bannerHeader.start();
                break;
        }
    }


    public void show(){
        // verticalOffset is 0 when the bar is fully expanded and becomes more negative as it
        // collapses.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            // Pull-to-refresh is enabled only at offset 0, so a downward drag on a partly
            // collapsed header expands the header instead of starting a refresh.
            if (verticalOffset >= 0) {
                swipeRefresh.setEnabled(true);
            } else {
                swipeRefresh.setEnabled(false);
            }

            // fraction = |offset| / (banner height − 70dp). Example: a 600px banner with 70dp =
            // 210px at density 3 gives a 390px range, and an offset of −195 gives 0.5 as the alpha
            // for the white toolbar and black title. At −390 or beyond, the else branch sets the
            // opaque colours.
            float y = verticalOffset * 1.0f;
            if (Math.abs(y) < bannerHeader.getHeight() - SizeUtils.dp2px(70)) {
                toolBar.setBackgroundColor(changeAlpha(this.getResources().getColor(R.color.white), (Math.abs(y) / (bannerHeader.getHeight() - SizeUtils.dp2px(70)))));
                tvTitle.setTextColor(changeAlpha(this.getResources().getColor(R.color.black), (Math.abs(y) / (bannerHeader.getHeight() - SizeUtils.dp2px(70)))));
            } else {
                toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        });
    }


    /**
     * Collapses the header by feeding the app bar's behavior a pre-scroll of the whole collapsing
     * height, as if the user had dragged up. The cast requires the app bar's behavior to be an
     * AppBarLayout.Behavior.
     */
    private void scrollPosition() {
        //将顶部区域滚动到收起状态
        int height = collapsing.getHeight();
        // Any nested scroll in progress on the refresh layout is stopped before the forced
        // collapse.
        swipeRefresh.stopNestedScroll();
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior()).onNestedPreScroll(
                coordinatorlayout, appBarLayout, llSort, 0, height, new int[]{0, 0}, 0);
    }

    @OnClick({R.id.cb_sort,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_sort:
                // The header is collapsed first, and the box stays checked while the type pop-up
                // is open. The pop-up's dismiss listener unchecks it.
                scrollPosition();
                cbSort.setChecked(true);
                sortType();

                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_handy_service;
    }

    @Override
    public void onRefresh() {
        // Hides the load-more footer while page 1 reloads. The page-1 branch in onSucess then
        // decides again whether load-more applies.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        callBack(HouseHttpCent.getConvenienceServices(pageNumber,isHome,type),1001);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner so that refresh and load-more are not shown at the same time.
        swipeRefresh.setRefreshing(false);
        // The page is advanced before the request, so onSucess treats the response as an append.
        pageNumber++;
        callBack(HouseHttpCent.getConvenienceServices(pageNumber,isHome,type),1001);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // In addition to the base handling, stops the pull-to-refresh spinner.
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Builds a fresh pop-up listing typeList on each call. Picking an entry updates the check
     * flags, sets the filter and reloads page 1 of the services.
     */
    public void sortType() {
        View inflate = getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView lvSort = inflate.findViewById(R.id.lv_sort);
        RefreshUtils.initList(lvSort);
        // With more than six options, the list is capped at six 45dp rows and scrolls. For
        // example, 9 types at density 3 gives 6 × 135 = 810px tall, at full screen width.
        if(typeList.size()>6){
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            linearParams.height =  SizeUtils.dp2px(45)*6;// 列表高度限制为6项
            linearParams.width = ScreenUtils.getScreenWidth();
            lvSort.setLayoutParams(linearParams);
        }
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(HandyServiceActivity.this, inflate, cbSort);
        // Raw BaseQuickAdapter over typeList, so items arrive as Object and are cast to TypeBean.
        lvSort.setAdapter(new BaseQuickAdapter(R.layout.item_sort,typeList) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                TypeBean itemBean = (TypeBean) item;
                holder.setText(R.id.tv_position_name, itemBean.getType());
                // The checked option is shown in green and the others in the default grey.
                holder.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, itemBean.isCheck() ? R.color.green : R.color.c_333333));
                holder.setOnClickListener(R.id.tv_position_name, view -> {
                    // Matching is by type text, so every entry with the chosen text becomes
                    // checked and all others unchecked. The new state shows the next time the
                    // pop-up is built.
                    for (int i = 0; i < typeList.size(); i++) {
                        if (typeList.get(i).getType().equals(itemBean.getType())) {
                            typeList.get(i).setCheck(true);
                        } else {
                            typeList.get(i).setCheck(false);
                        }
                    }

                    popWinDownUtil.hide();
                    // The sentinel maps to an empty filter, and any other entry sends its own
                    // text.
                    if (itemBean.getType().equals("全部")){
                        type = "";
                    }else{
                        type = itemBean.getType();
                    }

                    cbSort.setChecked(true);
                    // The checkbox label becomes the chosen type's text, including the sentinel's.
                    cbSort.setText(itemBean.getType());
                    // The page is reset to 1 so that the response replaces the list instead of
                    // appending to it.
                    pageNumber = 1;
                    callBack(HouseHttpCent.getConvenienceServices(pageNumber,isHome,type),1001);


                });
            }
        });
        popWinDownUtil.show();
        // However the pop-up is dismissed, the sort box is unchecked, undoing the check set when
        // it opened.
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            cbSort.setChecked(false);
        });
    }
}
