/*
 * Lists fees with a name and a formatted amount. Each row has a pay button that shows only when
 * the price is above zero and passes the fee to this adapter's own TenementCallBack.pay.
 */
package com.drametor.houseapp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.TenementFeeBean;
import com.drametor.houseapp.utils.UIUtils;

public class TenementFeeAdapter extends BaseQuickAdapter<TenementFeeBean, BaseViewHolder> {
    public TenementFeeAdapter() {
        super(R.layout.adapter_tenementfee);
    }

    /**
     * This field is package-private and set only through setCallBack, and it must be set before a
     * pay button is tapped.
     */
    TenementCallBack callBack;

    @Override
    protected void convert(BaseViewHolder helper, final TenementFeeBean item) {
        helper.setText(R.id.tv_tenement_name, item.getName());
        // setVisible hides with INVISIBLE, so a zero or negative price keeps the button's space
        // but leaves nothing to tap.
        helper.setVisible(R.id.tv_tenement, item.getPrice() > 0.00);
        helper.setText(R.id.tv_tenement_money, String.format("缴纳金额：%s"
                , UIUtils.getMoney(item.getPrice())));

        helper.setOnClickListener(R.id.tv_tenement, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.pay(item);
            }
        });

    }

    public void setCallBack(TenementCallBack callBack) {
        this.callBack = callBack;
    }

    public interface TenementCallBack {
        void pay(TenementFeeBean item);
    }
}
