/*
 * Search screen that queries house listings by keyword and house type, pages through the results
 * and keeps a local keyword history. Pressing Enter or tapping a history entry sets name, resets
 * pageNumber to 1 and calls getHouse, which sends request code 1001 with the current name, type
 * and page. onSucess replaces the list for page 1 and appends later pages. Pull-to-refresh,
 * load-more and the type popup all share the pageNumber, name and type fields. Keywords that
 * return at least one result are written to App.sDb and added to the history list.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.App;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.manage.LocationManeger;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.sql.SearchHistoryModel;
import com.drametor.houseapp.ui.adapter.HomeAdapter;
import com.drametor.houseapp.ui.adapter.SearchAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.PopupHouse;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements PopupHouse.MyClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.lv_search)
    RecyclerView lvSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.iv_clear_history)
    ImageView ivClearHistory;
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    @BindView(R.id.swipe_search)
    SwipeRefreshLayout swipeSearch;
    /**
     * One-based page sent with each request. Every new search, type change or refresh resets it to
     * 1, and only load-more increments it.
     */
    private int pageNumber = 1;
    private HomeAdapter adapter;
    private PopupHouse popupHouse;
    /**
     * House type sent with each request. It starts at HouseConfig.TWO and is replaced by the popup
     * position in more().
     */
    private int type = HouseConfig.TWO;
    /**
     * Last submitted keyword, which refresh and load-more reuse. It stays empty until the first
     * search.
     */
    private String name = "";
    private SearchAdapter searchAdapter;
    /**
     * Backing list for the history adapter, refilled from the database when the screen starts.
     */
    private List<SearchHistoryModel> histories = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.iv_clear_history, R.id.tv_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search_type:
                popupHouse.showPopupWindow();
                break;
            case R.id.iv_clear_history:
                clearSearchHistory();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, toolbar);
        swipeSearch.setOnRefreshListener(this);
        RefreshUtils.initList(lvSearch);
        RefreshUtils.initList(lvHistory);
        adapter = new HomeAdapter();
        lvSearch.setAdapter(adapter);
        // Load-more is attached to lvSearch, the list this adapter pages.
        adapter.setOnLoadMoreListener(this, lvSearch);
        popupHouse = new PopupHouse(this);
        popupHouse.setMyClickListener(this);
        searchAdapter = new SearchAdapter();
        lvHistory.setAdapter(searchAdapter);
        getSearchHistoryByWhere();
        etContent.setOnKeyListener((view, keyCode, event) -> {
            // The check is limited to ACTION_DOWN, so one Enter press starts one search rather
            // than two.
            if (keyCode == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                name = etContent.getText().toString();
                // With empty text the key is not consumed and no request is sent.
                if (TextUtils.isEmpty(name)) {
                    return false;
                }
                pageNumber = 1;
                getHouse();
                KeyboardUtils.hideSoftInput(SearchActivity.this);
                return true;
            }
            return false;
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The history panel and its list are visible only while the search field has text.
                if (TextUtils.isEmpty(editable)) {
                    lvHistory.setVisibility(View.GONE);
                    llHistory.setVisibility(View.GONE);
                } else {
                    lvHistory.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.VISIBLE);
                }
            }
        });
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            pageNumber = 1;
            // Reuses the tapped entry's keyword as the search term. The text in etContent is not
            // changed.
            name = histories.get(position).getKeyword();
            getHouse();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void more(int position) {
        // Positions 1 to 3 set the label. Any other position keeps the old label but still becomes
        // the type and triggers a search.
        if (position == 1) {
            tvSearchType.setText("新房");
        } else if (position == 2) {
            tvSearchType.setText("二手房");
        } else if (position == 3) {
            tvSearchType.setText("租房");
        }
        pageNumber = 1;
        type = position;
        getHouse();
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // 1001 is the code getHouse passes to callBack, so results of other requests are ignored
        // here.
        if (requestCode == 1001) {
            List<HouseBean> array = JSONObject.parseArray(result.toString(), HouseBean.class);
            // A keyword is saved to history only when its search returned at least one house. For
            // example, a search for "abc" with 0 results stores nothing.
            if (array.size() > 0) {
                if (!TextUtils.isEmpty(name)) {
                    addSearchHistory(name);
                }
            }
            // A first page replaces the data, and load-more is disabled when that page does not
            // fill the list. A later empty page ends load-more and returns before
            // loadMoreComplete. A non-empty later page is appended.
            if (pageNumber == 1) {
                adapter.setNewData(array);
                adapter.disableLoadMoreIfNotFullPage(lvSearch);
            } else {
                if (array == null || array.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(array);
            }
            adapter.loadMoreComplete();
        }
    }

    private void getHouse() {
        adapter.setType(type);
        // The request carries the keyword, type, page and LocationManeger's areas. Its result
        // arrives in onSucess under code 1001.
        callBack(HouseHttpCent.houseList(name, type, pageNumber, LocationManeger.getAreas(), 0), 1001);
    }

    @Override
    public void onRefresh() {
        // Ends the current load-more state before reloading from page 1.
        adapter.loadMoreEnd(false);
        pageNumber = 1;
        getHouse();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so that refresh and load-more are not shown together, then
        // fetches the next page.
        swipeSearch.setRefreshing(false);
        pageNumber++;
        getHouse();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Clears the pull-to-refresh indicator when a request finishes.
        swipeSearch.setRefreshing(false);
    }

    private void getSearchHistoryByWhere() {
        histories.clear();
        // A QueryBuilder with no conditions, so every stored history row is loaded.
        QueryBuilder<SearchHistoryModel> modelQueryBuilder = new QueryBuilder<>(SearchHistoryModel.class);
        List<SearchHistoryModel> search = App.sDb.query(modelQueryBuilder);
        histories.addAll(search);
        searchAdapter.setNewData(histories);
    }

    private void addSearchHistory(String name) {
        // The id is the keyword's hashCode, so the same keyword always produces the same id. The
        // insert uses ConflictAlgorithm.Abort, and the entry is added to the adapter only when the
        // insert does not return -1.
        SearchHistoryModel historyModel = new SearchHistoryModel(name.hashCode(), name);
        long insert = App.sDb.insert(historyModel, ConflictAlgorithm.Abort);
        if (insert != -1) {
            searchAdapter.addData(historyModel);
        }
    }

    private void clearSearchHistory() {
        int deleted = App.sDb.deleteAll(SearchHistoryModel.class);
        // The in-memory list and adapter are cleared only when the database reports at least one
        // deleted row.
        if (deleted > 0) {
            histories.clear();
            searchAdapter.notifyDataSetChanged();
        }
    }

}
