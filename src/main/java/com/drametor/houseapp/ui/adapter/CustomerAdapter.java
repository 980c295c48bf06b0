/*
 * Binds customer rows showing name and phone. The message icon opens a RongIM private chat keyed
 * by the customer's user_id and titled with the name. The call icon is passed to the
 * CustomerCallBack. A row tap opens CustomerActivity with the customer under "extra".
 */
package com.drametor.houseapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.me.CustomerEntity;
import com.drametor.houseapp.ui.activity.me.broker.CustomerActivity;
import com.drametor.houseapp.utils.UIUtils;

import io.rong.imkit.RongIM;

public class CustomerAdapter extends BaseQuickAdapter<CustomerEntity, BaseViewHolder> {

    /**
     * Read only when the call icon is tapped, so it must be set before then.
     */
    public CustomerCallBack callBack;

    public CustomerAdapter() {
        super(R.layout.adapter_customer);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEntity item) {
        helper.setText(R.id.tv_customer_name, item.getName()).
                setText(R.id.tv_customer_phone, item.getPhone());
        helper.setOnClickListener(R.id.iv_message, v -> {//消息
            // The chat target is user_id, not the phone number shown in the row.
            RongIM.getInstance().startPrivateChat(
                    mContext,
                    item.getUser_id(), item.getName());
        }).setOnClickListener(R.id.iv_call, v -> {//电话
            callBack.call(item);
        });//点击
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(CustomerActivity.class, bundle);
        });

    }

    public CustomerCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CustomerCallBack callBack) {
        this.callBack = callBack;
    }

    public interface CustomerCallBack {
        void call(CustomerEntity item);
    }
}
