/*
 * Shows a paged, pull-to-refresh list of sign-ups for the item passed in as the parcelable
 * "extra". Every page is requested under code 1001 with pageNumber and the item's id. The first
 * page replaces the adapter's data, and later pages are appended or end paging when empty.
 * Refresh, load-more and error handling all share pageNumber: refresh resets it to 1, load-more
 * raises it before asking, and a failed later page lowers it again.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.active.ActiveBean;
import com.drametor.houseapp.entity.me.SignUserEntity;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.BookAdapter;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

public class BookActiveActivity
        extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.lv_book)
    RecyclerView lvBook;
    @BindView(R.id.swipe_book)
    SwipeRefreshLayout swipeBook;
    private BookAdapter adapter;
    private ActiveBean bean;

    @Override
    public void initView() {
        setTitle("报名列表");
        RefreshUtils.initList(lvBook);
        // The extra must be present, because its id is read at once for the first request.
        bean = getIntent().getParcelableExtra("extra");
        // pageNumber's initializer runs during construction, before initView, so this first
        // request is for page 1.
        callBack(HttpCent.signUser(pageNumber, bean.getId()), 1001);
        swipeBook.setOnRefreshListener(this);
        adapter = new BookAdapter();
        lvBook.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvBook);
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_book;
    }

    /**
     * For example, from page 1 a load-more asks for page 2, a failure there returns it to 1, and a
     * pull-to-refresh sets it back to 1.
     */
    private int pageNumber = 1;

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                List<SignUserEntity> list = JSONObject.parseArray(data.toString(), SignUserEntity.class);
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    // On the first page, load-more is switched off when the results do not fill
                    // the list.
                    adapter.disableLoadMoreIfNotFullPage(lvBook);
                } else {
                    // An empty later page ends paging and returns early, skipping loadMoreComplete
                    // and the empty-view check below.
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvBook);
                break;
        }
    }


    @Override
    public void onRefresh() {
        pageNumber = 1;
        callBack(HttpCent.signUser(pageNumber, bean.getId()), 1001);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh indicator so it does not show alongside the load-more footer.
        swipeBook.setRefreshing(false);
        pageNumber++;
        callBack(HttpCent.signUser(pageNumber, bean.getId()), 1001);
    }

    @Override
    public void onError(Object mag, int requestCode) {
        super.onError(mag, requestCode);
        // A later page that failed is asked for again by the next load more.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Clears the pull-to-refresh indicator once any request finishes.
        swipeBook.setRefreshing(false);
    }
}
