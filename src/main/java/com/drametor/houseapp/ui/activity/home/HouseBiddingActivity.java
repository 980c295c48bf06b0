/*
 * Shows the bids for one house, identified by the "id" extra, and lets the user abandon or
 * continue bidding. The auction list is requested with code 1001 during view setup. It is
 * requested again after an abandon call succeeds (code 1002), after the payment screen returns
 * RESULT_OK, and whenever a PayFeesEvent is received. Continuing passes the id, the parcelable
 * "extra" bean and the "platform" value to PaymentCashActivity.
 */
package com.drametor.houseapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.BiddingBean;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.event.PayFeesEvent;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.adapter.AuctionAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HouseBiddingActivity extends BaseActivity {

    @BindView(R.id.lv_bidding)
    RecyclerView lvBidding;
    @BindView(R.id.tv_abandon_bidding)
    TextView tvAbandonBidding;
    @BindView(R.id.tv_continue_bidding)
    TextView tvContinueBidding;
    private AuctionAdapter adapter;
    /**
     * Taken from the starting intent and only forwarded to the payment screen.
     */
    private BrokerBean brokerBean;
    /**
     * House id from the intent, or 0 if absent. Used for every list request.
     */
    private int id;

    @Override
    public void initView() {
        setTitle("房屋竞价");
        id = getIntent().getIntExtra("id", 0);
        brokerBean = getIntent().getParcelableExtra("extra");
        RefreshUtils.initList(lvBidding);
        adapter = new AuctionAdapter();
        adapter.setShow(false);
        lvBidding.setAdapter(adapter);

        // The first load happens here, because initData is empty.
        callBack(BrokerHttpCent.auctionList(id), 1001);
        useEvent();
    }


    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object result, int code) {
        super.onSucess(result, code);
        switch (code){
            case 1001:
                List<BiddingBean> list = JSONObject.parseArray(result.toString(), BiddingBean.class);
                // Each response replaces the whole list.
                adapter.setNewData(list);
                RefreshUtils.noEmpty(adapter,lvBidding);
                break;
            // A successful abandon call just reloads the bid list.
            case 1002:
                callBack(BrokerHttpCent.auctionList(id), 1001);
                break;
        }

    }

    @OnClick({R.id.tv_abandon_bidding, R.id.tv_continue_bidding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_abandon_bidding:
                // The abandon request is sent only from the dialog's right-hand button; the left
                // button has no listener.
                ConfirmDialog.showDialog(this, "温馨提示", "您确认放弃竞价吗", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        callBack(BrokerHttpCent.cancelAuction(),1002);
                    }
                });
                break;
            case R.id.tv_continue_bidding:
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putParcelable("extra",brokerBean);
                // The platform value defaults to 0 when the starting intent lacks it.
                bundle.putDouble("platform",getIntent().getDoubleExtra("platform", 0));
                // Request code 1001 here is an activity-result code, separate from the network
                // code 1001 used with callBack.
                UIUtils.jumpToPage(bundle,this, PaymentCashActivity.class,1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the payment screen reports RESULT_OK for this request code.
        if(resultCode == RESULT_OK && requestCode == 1001){
            callBack(BrokerHttpCent.auctionList(id), 1001);
        }
    }

    /**
     * Reloads the list on any PayFeesEvent, whatever its contents.
     */
    @Subscribe
    public void onEvent(PayFeesEvent event) {
        callBack(BrokerHttpCent.auctionList(id), 1001);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_house_bidding;
    }
}
