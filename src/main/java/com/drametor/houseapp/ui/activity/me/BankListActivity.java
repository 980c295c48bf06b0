/*
 * Lists the user's bank cards and lets the user pick, add or delete one. The list is requested
 * under code 1001 when the view is set up. It is requested again after an add returns RESULT_OK
 * for code 1003, and after a delete (code 1002) succeeds. initView then calls useEvent. Two
 * @Subscribe handlers take events: a DelBankEvent opens a delete confirmation, and a BankBean
 * returns that card to the caller and closes the screen.
 */
package com.drametor.houseapp.ui.activity.me;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.BankBean;
import com.drametor.houseapp.event.DelBankEvent;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.BankAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BankListActivity
        extends BaseActivity {
    @BindView(R.id.lv_bank)
    RecyclerView lvBank;
    BankAdapter bankAdapter;

    @Override
    public void initView() {
        RefreshUtils.initList(lvBank, 1);
        setTitle("选择银行卡");
        // Only a RESULT_OK for this 1003 request reloads the list in onActivityResult.
        showRightText("添加", view -> startActivityForResult(new Intent(this, BindBankActivity.class), 1003));
        bankAdapter = new BankAdapter();
        lvBank.setAdapter(bankAdapter);
        // The first load is issued here, after the adapter exists, because onSucess writes into
        // bankAdapter; initData does nothing.
        callBack(HttpCent.bankList(), 1001);
        useEvent();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1003)
            callBack(HttpCent.bankList(), 1001);
    }


    @Subscribe
    public void onEvent(final DelBankEvent event) {
        // The first dialog callback reloads the list, sets the adapter's recover flag and redraws
        // it. The second sends a delete for the event's id under code 1002.
        ConfirmDialog.showDialog(this, "温馨提示", "您确认删除该银行卡吗？", "取消", "确定", dialog -> {
                    callBack(HttpCent.bankList(), 1001);
                    if (bankAdapter != null) {
                        bankAdapter.setRecover(true);
                        bankAdapter.notifyDataSetChanged();
                    }
                }
                ,
                dialog -> callBack(HttpCent.bankDelete(event.getId()), 1002)
        );
    }

    @Subscribe
    public void onEvent(BankBean bank) {
        // Reuses the intent this screen was started with, so the caller gets the chosen card back
        // under "extra".
        Intent intent = getIntent();
        intent.putExtra("extra", bank);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                List<BankBean> list = JSONObject.parseArray(data.toString(), BankBean.class);
                bankAdapter.setNewData(list);
                RefreshUtils.noEmpty(bankAdapter, lvBank);
                break;
            case 1002:
                // A successful delete refetches the whole list instead of removing the row
                // locally.
                callBack(HttpCent.bankList(), 1001);

                break;
        }
    }

    @Override
    public void onError(Object data, int requestCode) {
        super.onError(data, requestCode);
        switch (requestCode){
            case 1002:
                // Only a failed delete gets extra handling here; other failures go only to the
                // base class.
                RefreshUtils.noEmpty(bankAdapter, lvBank);

                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_list;
    }
}
