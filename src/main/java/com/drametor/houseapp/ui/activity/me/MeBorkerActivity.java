/*
 * Shows the user's brokers in a paged, pull-to-refresh list and handles the three row actions the
 * adapter reports: rating, calling and messaging. Refresh and a successful return from rating
 * reset pageNumber to 1, and load-more increments it. In each case getBroker fetches under code
 * 1001, and onSucess replaces or appends depending on the page. Rating opens EvaluteActivity for a
 * result with the same 1001 code, and a RESULT_OK return reloads page one.
 */
package com.drametor.houseapp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.ui.adapter.MeBorkerAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.SelectDialog;

import io.rong.imkit.RongIM;

import java.util.List;

public class MeBorkerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MeBorkerAdapter.MeBorkerCallBack {

    @BindView(R.id.lv_borker)
    RecyclerView lvBorker;
    private MeBorkerAdapter adapter;
    @BindView(R.id.swipe_borker)
    SwipeRefreshLayout swipeBorker;
    private int pageNumber = 1;

    @Override
    public void initView() {
        setTitle("我的经纪人");
        RefreshUtils.initList(lvBorker);
        adapter = new MeBorkerAdapter();
        adapter.setCallBack(this);
        lvBorker.setAdapter(adapter);
        swipeBorker.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvBorker);
        getBroker();
    }

    @Override
    public void initData() {

    }

    private void getBroker() {
        // Request code 1001 is the code onSucess checks before parsing a list of BrokerBean.
        callBack(HouseHttpCent.userBroker(pageNumber), false, true, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<BrokerBean> list = JSONObject.parseArray(result.toString(), BrokerBean.class);
            if (pageNumber == 1) {
                adapter.setNewData(list);
                // Page one turns load-more off when it does not fill the list, so a short list
                // does not ask for page 2.
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                // A null or empty later page ends paging and returns before loadMoreComplete.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);

            }

            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvBorker);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_borker_me;
    }

    @Override
    public void onRefresh() {
        // Load-more is off while page one reloads, so a scroll cannot fetch a later page at the
        // same time.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getBroker();
    }

    @Override
    public void onLoadMoreRequested() {
        swipeBorker.setRefreshing(false);
        pageNumber++;
        getBroker();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeBorker.setRefreshing(false);
    }

    @Override
    public void comment(BrokerBean bean) {
        Bundle bundle = new Bundle();
        // The bean travels as a Parcelable under the key extra, so BrokerBean must stay
        // Parcelable.
        bundle.putParcelable("extra", bean);
        // This 1001 is an activity request code, matched in onActivityResult. It is separate from
        // the network request code with the same value.
        UIUtils.jumpToPage(bundle, this, EvaluteActivity.class,1001);
    }

    @Override
    public void call(BrokerBean bean) {
        if (TextUtils.isEmpty(bean.getPhone())) return;
        // The phone field may hold several numbers. With exactly one, the number is confirmed and
        // dialled; with more, the user first picks one in a selection dialog.
        List<String> phones = UIUtils.getListStringSplitValue(bean.getPhone());
        if (phones.size() == 1) {
            ConfirmDialog.showCall(this, bean.getReal_name(), bean.getPhone(), "取消", "拨打", null, dialog -> {
                // PhoneUtils.dial opens the dialer with the number filled in instead of placing
                // the call, so no CALL_PHONE check is made here.
                PhoneUtils.dial(bean.getPhone());
            });
        } else {
            SelectDialog dialog1 = new SelectDialog(this, phones, "客服热线");
            dialog1.setOnItemClickLisenter(s -> {
                ConfirmDialog.showCall(this, bean.getReal_name(), s, "取消", "拨打", null, dialog -> {
                    PhoneUtils.dial(s);
                });
            });
            dialog1.showPopupWindow();
        }
    }

    @Override
    public void sendMsg(BrokerBean bean) {
        // Opens a RongIM private chat with the broker's user id as a string as the target and the
        // broker's real name as the title.
        RongIM.getInstance().startPrivateChat(this, bean.getUser_id() + "", bean.getReal_name());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the rating screen reloads the list; a cancelled rating
        // leaves it unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            getBroker();
        }
    }
}
