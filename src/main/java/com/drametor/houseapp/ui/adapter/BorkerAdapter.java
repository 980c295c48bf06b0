/*
 * Binds each BrokerBean to a broker row with a circular photo, the real name, a score line with
 * the review count and an introduction. The message icon starts a RongIM private chat with the
 * broker's user id, titled with the real name. The call icon hands the bean to the BrokerCallBack
 * set through setCallBack.
 */
package com.drametor.houseapp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.widget.ShapeImageView;

import io.rong.imkit.RongIM;

public class BorkerAdapter extends BaseQuickAdapter<BrokerBean, BaseViewHolder> {
    public BorkerAdapter() {
        super(R.layout.adapter_borker);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrokerBean item) {
        ShapeImageView imageView = helper.getView(R.id.iv_borker_logo);
        GlideUtils.loadCircle(mContext, imageView, item.getImg());
        helper.setText(R.id.tv_borker_name, item.getReal_name());
        // A score of 4.8 with 12 services reads 4.8 | 12次评价.
        helper.setText(R.id.tv_borker_score, String.format("%s | %s次评价", item.getScore(), item.getNumber_of_services()));
        helper.setText(R.id.tv_borker_intro, item.getIntroduction());
        helper.setOnClickListener(R.id.iv_message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string turns the user id into the String that
                // startPrivateChat takes.
                RongIM.getInstance().startPrivateChat(mContext,item.getUser_id()+"",item.getReal_name());
            }
        });
        // callBack is read at tap time, so it must be set before a user taps call; a null callback
        // throws NullPointerException.
        helper.setOnClickListener(R.id.iv_call, v -> callBack.call(item));
    }

    public BrokerCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(BrokerCallBack callBack) {
        this.callBack = callBack;
    }

    public BrokerCallBack callBack;

    public interface BrokerCallBack {
        void call(BrokerBean bean);
    }

}
