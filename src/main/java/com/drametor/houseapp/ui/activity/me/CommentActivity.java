/*
 * Lists the user's comments in pages, with pull-to-refresh, load-more and deletion. Pages are
 * fetched through HttpCent.commentList under code 1001. The adapter calls del through
 * CommentCallBack; after the user confirms, delComment is sent under 1002, and its success resets
 * to page 1 and reloads.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.CommentBean;
import com.drametor.houseapp.entity.me.CommentResponse;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.CommentAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.ConfirmDialog;

import java.util.List;

//评论管理
public class CommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CommentAdapter.CommentCallBack {

    @BindView(R.id.lv_comment)
    RecyclerView lvComment;
    @BindView(R.id.swipe_comment)
    SwipeRefreshLayout swipeComment;
    private int pageNumber = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView() {
        setTitle("评价管理");
        RefreshUtils.initList(lvComment, 5);
        adapter = new CommentAdapter();
        // Registered before the list is shown so that delete taps in rows reach del.
        adapter.setCallBack(this);
        lvComment.setAdapter(adapter);
        swipeComment.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvComment);
        getComment();
    }

    @Override
    public void initData() {
    }

    private void getComment() {
        callBack(HttpCent.commentList(pageNumber), 1001);
    }


    CommentAdapter adapter;

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        switch (requestCode) {
            case 1001:
                // Unlike the collect list, this response is an object that wraps the rows in its
                // list.
                CommentResponse commentResponse = JSONObject.parseObject(response.toString(), CommentResponse.class);
                List<CommentBean> list = commentResponse.getList();
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    // An empty later page ends load-more and returns before loadMoreComplete,
                    // leaving the loaded rows in place.
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvComment);
                break;
            case 1002:
                // After a delete, reloading from page 1 rebuilds the list, because the removed row
                // shifts every later page.
                pageNumber = 1;
                getComment();
                break;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeComment.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped straight away; onFinish also stops it when the request ends.
        swipeComment.setRefreshing(false);
        pageNumber = 1;
        getComment();
    }

    @Override
    public void onLoadMoreRequested() {
        swipeComment.setRefreshing(false);
        pageNumber++;
        getComment();
    }

    @Override
    public void del(CommentBean bean) {
        // The delete request is sent only on confirmation. Cancel has no listener and just closes
        // the dialog.
        ConfirmDialog.showDialog(this, "温馨提示", "您确认删除该评价吗", "取消", "确定", null, dialog -> callBack(HttpCent.delComment(bean.getId()), 1002));
    }
}
