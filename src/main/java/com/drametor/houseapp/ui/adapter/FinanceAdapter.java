/*
 * Binds account transaction rows: the description, the publish time formatted by TimeUtils, and
 * the amount, whose sign and colour depend on the type.
 */
package com.drametor.houseapp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.me.FinanceEntity;
import com.drametor.houseapp.utils.TimeUtils;
import com.drametor.houseapp.utils.UIUtils;

public class FinanceAdapter extends BaseQuickAdapter<FinanceEntity, BaseViewHolder> {

    public FinanceAdapter() {
        super(R.layout.adapter_finance);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceEntity item) {
        helper.setText(R.id.tv_name, item.getDescription()).
                setText(R.id.tv_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time())).
                setText(R.id.tv_money, (item.getType() == 1 ? "-" : "+") + UIUtils.getMoneys(item.getMoney()));
        helper.setTextColor(R.id.tv_money,
                ContextCompat.getColor(mContext, item.getType() == 1 ? R.color.black : R.color.red)

        );

    }
}
