/*
 * Binds BrokerBean rows with a circular photo, name, years since entry, score with comment count,
 * and three actions. Comment, phone and message taps each forward the item to the matching method
 * of the MeBorkerCallBack set through setCallBack.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.widget.ShapeImageView;

public class MeBorkerAdapter extends BaseQuickAdapter<BrokerBean,BaseViewHolder> {

    public MeBorkerAdapter() {
        super(R.layout.adapter_borker_me);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrokerBean item) {
        ShapeImageView shapeImageView = helper.getView(R.id.iv_borker_logo);
        GlideUtils.loadCircle(mContext,shapeImageView,item.getImg());
        helper.setText(R.id.tv_borker_name,item.getReal_name());
        // getEntry_time is shown as-is followed by 年, so it must already be a count of years.
        helper.setText(R.id.tv_position_year,String.format("入职年限：%s年",item.getEntry_time()));
        // Renders as "<score>｜<n>次评价" with a full-width bar between the two values.
        helper.setText(R.id.tv_borker_score,String.format("%s｜%s次评价",item.getScore(),item.getComments_number()));

        // The comment button is shown when e_state is 0 (setGone's true means visible).
        helper.setGone(R.id.tv_borker_comment,item.getE_state() == 0);

        // All three listeners dereference callBack directly, so setCallBack must run before any
        // tap.
        helper.setOnClickListener(R.id.tv_borker_comment, v ->{
            callBack.comment(item);
        });

        helper.setOnClickListener(R.id.iv_borker_phone, v ->{
            callBack.call(item);
        });

        helper.setOnClickListener(R.id.iv_borker_message, v ->{
            callBack.sendMsg(item);
        });
    }

    public MeBorkerCallBack callBack;

    public MeBorkerCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(MeBorkerCallBack callBack) {
        this.callBack = callBack;
    }

    public interface MeBorkerCallBack{
        void comment(BrokerBean item);
        void call(BrokerBean item);
        void sendMsg(BrokerBean item);
    }
}
