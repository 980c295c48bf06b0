/*
 * Binds HouseApplyBean items into the same adapter_house_sell layout used by HouseSellAdapter, but
 * shows the house number in the content line and relabels the action view to 完善房源. The price goes
 * through UIUtils.getUnitMoney, with the trailing character shrunk to 60% when 万 is present; no
 * click handlers are attached here.
 */
package com.drametor.houseapp.ui.adapter;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.me.HouseApplyBean;
import com.drametor.houseapp.utils.UIUtils;

public class HouseGrabAdapter extends BaseQuickAdapter<HouseApplyBean,BaseViewHolder> {

    public HouseGrabAdapter() {
        super(R.layout.adapter_house_sell);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseApplyBean item) {
        helper.setText(R.id.tv_house_name,item.getName());

        String unitMoney = UIUtils.getUnitMoney(item.getPrice()+"");
        SpannableString spannableString = new SpannableString(unitMoney);
        if (unitMoney.indexOf("万")!=-1){
            spannableString.setSpan(new RelativeSizeSpan(0.6f),unitMoney.length()-1,unitMoney.length(),0);
        }

        // The content view is made visible explicitly before its text is set, because this adapter
        // shows the house number there.
        helper.setVisible(R.id.tv_house_content,true);
        helper.setText(R.id.tv_house_content,item.getHouse_number());
        helper.setText(R.id.tv_house_price,spannableString);
        helper.setText(R.id.tv_house_address,item.getAddress());
        helper.setText(R.id.tv_apply_borker,"完善房源");
    }
}
