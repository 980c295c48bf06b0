/*
 * Shows a paged feed of circle posts in a pull-to-refresh list and lets the user publish, like,
 * delete and share posts. Each network call goes through callBack with a request code, and
 * onSucess or onError switch on that same code: 1001 loads the feed page held in pageNumber, and
 * 1002 covers like, delete and share reports. A 1002 success, a RESULT_OK from the publish screen
 * and any CircleEntity posted on the default EventBus all reset pageNumber to 1 and reload the
 * first page. Sharing takes two calls: share(CircleEntity) stores the post in item and opens the
 * popup, and the popup's platform pick calls share(SHARE_MEDIA).
 */
package com.drametor.houseapp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseFragment;
import com.drametor.houseapp.entity.circle.CircleEntity;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.activity.circle.PublishCircleActivity;
import com.drametor.houseapp.ui.adapter.CricleAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.PopupShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives the adapter's per-post button callbacks (share, comment, like, del) and the share
 * popup's platform choice.
 */
public class CircleFragment extends BaseFragment implements CricleAdapter.CircleCallBack, PopupShare.MyClickListener {

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_circle)
    RecyclerView lvCircle;
    @BindView(R.id.swipe_circle)
    SwipeRefreshLayout swipeCircle;

    CricleAdapter adapter;

    /**
     * Page the next getCircle asks for; it is raised before a load-more request and lowered again
     * by onError if that page fails.
     */
    private int pageNumber = 1;
    /**
     * The same value goes to the adapter and to HttpCent.circle, so the list display and the query
     * agree.
     */
    private int type = 1;
    private UMShareConfig config;
    private PopupShare popupShare;
    /**
     * Post picked for sharing; share(SHARE_MEDIA) and its result callback read it, so
     * share(CircleEntity) has to run first.
     */
    CircleEntity item;

    public static CircleFragment newInstance() {
        return new CircleFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        UIUtils.initBar(getActivity(), toolbar);
        RefreshUtils.initList(lvCircle);
        // The adapter is created and given its callback and load-more listener before the first
        // getCircle, so the first page has a target when it arrives.
        adapter = new CricleAdapter();
        adapter.setType(type);
        lvCircle.setAdapter(adapter);
        adapter.setCallBack(this);
        swipeCircle.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvCircle);
        getCircle();

        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(getActivity());
        popupShare.setMyClickListener(this);
        // Registered here and unregistered in onDestroy; while registered, onEvent reloads the
        // feed.
        EventBus.getDefault().register(this);

    }

    @OnClick({R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // 1001 here is an activity request code, matched in onActivityResult, and is
                // separate from the network code 1001 used for feed pages.
                startActivityForResult(new Intent(getActivity(), PublishCircleActivity.class), 1001);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is closed before resetting to page 1; the first-page success path then calls
        // disableLoadMoreIfNotFullPage and loadMoreComplete.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getCircle();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull spinner so it does not run during a paged load. Example: with pages 1 and
        // 2 shown, pageNumber becomes 3, and a failure makes onError set it back to 2.
        swipeCircle.setRefreshing(false);
        pageNumber = pageNumber + 1;
        getCircle();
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

    private void getCircle() {
        callBack(HttpCent.circle(pageNumber, type), 1001);
    }

    @Override
    public void share(CircleEntity item) {
        this.item = item;
        popupShare.showPopupWindow();
    }

    @Override
    public void comment(CircleEntity item) {
    }

    @Override
    public void like(CircleEntity item) {
        // Uses code 1002 like delete and share reports, so a successful like reloads page 1.
        callBack(HttpCent.giveLike(item.getId()), 1002);
    }

    @Override
    public void del(CircleEntity item) {
        // Only the right-hand button's listener sends the delete request; the left-hand one is
        // given null.
        ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否删除?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                callBack(HttpCent.delCirlcle(item.getId()), 1002);
            }
        });
    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        switch (requestCode) {
            case 1001:
                List<CircleEntity> list = JSONObject.parseArray((String) o, CircleEntity.class);
                // Page 1 replaces the whole list, so any reload drops pages loaded earlier; later
                // pages are appended.
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    // An empty or null later page ends load-more and returns early, so
                    // loadMoreComplete and noEmpty are skipped.
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvCircle);
                break;
            // Like, delete and share reports land here; page 1 is reloaded and replaces the list,
            // discarding any later pages already shown.
            case 1002:
                //刷新数据
                pageNumber = 1;
                getCircle();
                break;
        }
    }

    @Subscribe
    public void onEvent(CircleEntity entity) {
        // Any CircleEntity posted on the default EventBus reloads page 1; the entity itself is not
        // read.
        pageNumber = 1;
        getCircle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the publish screen reloads; any other result leaves the list as it
        // is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    pageNumber = 1;
                    getCircle();
                    break;
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the pull spinner when a request finishes, whatever its request code.
        swipeCircle.setRefreshing(false);
    }

    @Override
    public void share(SHARE_MEDIA type) {
        UMWeb umWeb = new UMWeb("https://www.pgyer.com/12C7");
        umWeb.setTitle(getString(R.string.app_name));//标题
        umWeb.setThumb(new UMImage(getActivity(), R.mipmap.logo));  //缩略图
        umWeb.setDescription(item.getTitle());//描述
        ShareAction shareAction = new ShareAction(getActivity());
        shareAction.setPlatform(type);
        shareAction.withMedia(umWeb);
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Only a completed share is reported to the server, under 1002, which then reloads
                // page 1; errors and cancels do nothing.
                if (item==null){
                    return;
                }
                callBack(HttpCent.shareCircle(item.getId()), 1002);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        });
        shareAction.share();
    }
}
