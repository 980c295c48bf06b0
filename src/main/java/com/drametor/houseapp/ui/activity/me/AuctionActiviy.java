/*
 * Lists the bids on one house and lets the user pick one to lock the deal. The house comes in
 * under "extra", and its id drives request 1001, which fills list and the adapter. A tap marks
 * only that bid checked and keeps its id. After the user confirms the dialog, request 1002 sends
 * that id, and a successful reply reloads the bids with 1001. id stays 0 until a bid is tapped,
 * and 0 is treated as no choice.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.BiddingBean;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.adapter.AuctionAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.ConfirmDialog;

import java.util.List;

public class AuctionActiviy extends BaseActivity {

    @BindView(R.id.lv_auction)
    RecyclerView lvAuction;
    @BindView(R.id.tv_deal_lock)
    TextView tvDealLock;


    AuctionAdapter adapter;
    HouseBean houseBean;

    List<BiddingBean> list;
    private int id = 0;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("竞价列表");

        // The launching intent must carry the house as a Parcelable under "extra", because its id
        // picks which bids are loaded.
        houseBean = getIntent().getParcelableExtra("extra");
        RefreshUtils.initList(lvAuction);

        adapter = new AuctionAdapter();
        adapter.setShow(true);
        lvAuction.setAdapter(adapter);

        callBack(BrokerHttpCent.auctionList(houseBean.getId()), 1001);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Exactly one bid ends up checked. Redrawing with setNewData clears the mark on
                // the earlier choice.
                for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                list.get(i).setCheck(true);
                            } else {
                                list.get(i).setCheck(false);

                            }
                }

                // The chosen bid's id is kept for the lock request. It is not reset after a lock
                // or a reload.
                id = list.get(position).getId();
                adapter.setNewData(list);
            }
        });

    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        if (requestCode == 1001) {
            list = JSONObject.parseArray(data.toString(), BiddingBean.class);
            adapter.setNewData(list);
            RefreshUtils.noEmpty(adapter, lvAuction);
        } else if (requestCode == 1002) {//请求数据
            // After a lock succeeds, the bids are fetched again so the rows reflect the server's
            // new state.
            callBack(BrokerHttpCent.auctionList(houseBean.getId()), 1001);
        }
    }


    @OnClick(R.id.tv_deal_lock)
    public void onViewClicked() {
        // The dialog opens even when no bid has been chosen. The id check runs only when the right
        // button is pressed, and then nothing is sent.
        ConfirmDialog.showDialog(this, "温馨提示", "你确认锁定房源吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {

                if (id == 0) {//未选择
                    return;
                }
                callBack(BrokerHttpCent.sureAuction(id), 1002);
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auction;
    }

}
