/*
 * Binds each BrokerBean to a selectable broker row with a circular photo, the name, a score line
 * and a check box that mirrors the bean's check flag. A tap anywhere on the row calls
 * BrokerCallBack.onItemClick with the bean and its position. The adapter never changes check flags
 * itself, so selection is left to the callback.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.widget.ShapeImageView;

public class BorkerSelectAdapter extends BaseQuickAdapter<BrokerBean, BaseViewHolder> {
    public BorkerSelectAdapter() {
        super(R.layout.adapter_select_borker);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrokerBean item) {
        ShapeImageView imageView = helper.getView(R.id.iv_borker_logo);
        GlideUtils.loadCircle(mContext, imageView, item.getImg());
        helper.setText(R.id.tv_borker_name, item.getReal_name());
        helper.setText(R.id.tv_borker_score, String.format("%s｜%s次评价", item.getScore(), item.getNumber_of_services()));
        helper.setChecked(R.id.cb_borker, item.isCheck());
        // The layout position is read when the click happens, so it reflects the row's place after
        // inserts or removals. callBack must be set by then.
        helper.itemView.setOnClickListener(v -> callBack.onItemClick(item, helper.getLayoutPosition()));
    }

    public BrokerCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(BrokerCallBack callBack) {
        this.callBack = callBack;
    }

    BrokerCallBack callBack;

    public interface BrokerCallBack {
        void onItemClick(BrokerBean bean, int position);
    }
}
