/*
 * Shows one circle post passed in the extra intent field and pages its comments below it.
 * getComment fetches page pageNumber under request code 1001: refresh resets pageNumber to 1,
 * load-more increments it, and onSucess replaces or appends the list depending on the page.
 * Posting a comment or a reply uses code 1002, and its success reloads from page 1.
 */
package com.drametor.houseapp.ui.activity.circle;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.circle.CircleEntity;
import com.drametor.houseapp.entity.circle.CricleResponse;
import com.drametor.houseapp.entity.circle.EvaluteEntity;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.EvaluteAdapter;
import com.drametor.houseapp.ui.adapter.ImageAdapter;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.MyToast;
import com.drametor.houseapp.widget.ShapeImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态详情：帖子内容、评论列表，可评论帖子或回复某条评论
 */
public class CircleInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, EvaluteAdapter.RelayClickLintener {

    @BindView(R.id.iv_user_head)
    ShapeImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_circle_contenr)
    TextView tvCircleContenr;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.lv_evalute)
    RecyclerView lvEvalute;
    @BindView(R.id.swipe_circle)
    SwipeRefreshLayout swipeCircle;
    @BindView(R.id.tv_input_evalute)
    TextView tvInputEvalute;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_circle_address)
    TextView tvCircleAddress;

    /**
     * The post read from the intent. initView dereferences it at once, and its id keys every
     * comment request, so it must not be null.
     */
    private CircleEntity item;
    private EvaluteAdapter adapter;
    /**
     * The 1-based page to fetch next; on page 1, onSucess replaces the list instead of appending
     * to it.
     */
    private int pageNumber = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_circle_info;
    }

    @Override
    public void initView() {
        setTitle("动态详情");
        item = getIntent().getParcelableExtra("extra");
        GlideUtils.loadCircle(this, ivUserHead, item.getUser_img());
        tvUserName.setText(item.getName());
        tvPublishTime.setText(item.getPublish_time());
        tvCircleContenr.setText(item.getTitle());
        // UIUtils splits the post's img value into a list of image strings for the grid.
        gvImage.setAdapter(new ImageAdapter(UIUtils.getListStringSplitValue(item.getImg()), this));
        if (TextUtils.isEmpty(item.getAddress())) {
            tvCircleAddress.setVisibility(View.GONE);
        } else {
            tvCircleAddress.setVisibility(View.VISIBLE);
            tvCircleAddress.setText(item.getAddress());
        }

        RefreshUtils.initList(lvEvalute);
        adapter = new EvaluteAdapter();
        adapter.setReplyListener(this);
        lvEvalute.setAdapter(adapter);
        swipeCircle.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvEvalute);
        // 头部完全展开时才允许下拉刷新
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            // verticalOffset is 0 when the bar is fully expanded and negative as it collapses. For
            // example, -40 after 40 pixels of collapse disables refresh.
            if (verticalOffset >= 0) {
                swipeCircle.setEnabled(true);
            } else {
                swipeCircle.setEnabled(false);
            }
        });
    }

    @Override
    public void initData() {
        getComment();
    }

    private void getComment() {
        callBack(HttpCent.comtList(pageNumber, item.getId()), 1001);
    }

    @OnClick(R.id.tv_input_evalute)
    public void onViewClicked(View view) {
        showInput(null);
    }

    @Override
    public void reply(EvaluteEntity entity) {
        showInput(entity);
    }

    /**
     * entity 为空时评论帖子，否则回复该条评论
     */
    private void showInput(EvaluteEntity entity) {
        EditText editText = new EditText(this);
        editText.setHint(entity == null ? "说点什么吧" : "回复" + entity.getName());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (d, which) -> {
                    String content = editText.getText().toString().trim();
                    // The content is trimmed first, so input of only spaces is rejected with a
                    // toast and nothing is sent; the dialog still closes.
                    if (TextUtils.isEmpty(content)) {
                        MyToast.show("请输入内容");
                        return;
                    }
                    if (entity == null) {
                        callBack(HttpCent.publishComment(item.getId(), content), 1002);
                    } else {
                        // A reply sends the post id, the text and the replied comment's id. Both
                        // cases share code 1002, so onSucess handles them alike.
                        callBack(HttpCent.replyComment(item.getId(), content, entity.getId()), 1002);
                    }
                })
                .create();
        // Asks for the soft keyboard to be shown when the dialog opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        switch (requestCode) {
            case 1001:
                CricleResponse response = JSONObject.parseObject((String) o, CricleResponse.class);
                List<EvaluteEntity> list = response.getList();
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    // On the first page, load-more is turned off if the list does not fill the
                    // screen, so a short list never asks for page 2.
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    // A later page that comes back null or empty ends load-more and returns early.
                    // This skips loadMoreComplete and the empty-view step, and pageNumber keeps
                    // its incremented value.
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvEvalute);
                break;
            case 1002:
                // 评论成功：刷新评论列表，并通知动态列表刷新
                EventBus.getDefault().post(item);
                // Restarts at page 1 so the list is reloaded from the start instead of appended
                // to.
                pageNumber = 1;
                getComment();
                break;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the pull-to-refresh spinner when a request ends.
        swipeCircle.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // loadMoreEnd(true) ends load-more with its footer hidden before the list is reloaded from
        // page 1.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getComment();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so that pull-to-refresh and load-more never show progress at
        // once.
        swipeCircle.setRefreshing(false);
        pageNumber = pageNumber + 1;
        getComment();
    }
}
