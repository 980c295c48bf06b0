/*
 * Binds HouseApplyBean items to adapter_house_sell rows showing the name, a compact price and the
 * address. Tapping tv_apply_borker passes the whole item to the SellCallBack set through
 * setSellCallBack, leaving the host screen to handle the request.
 */
package com.drametor.houseapp.ui.adapter;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.me.HouseApplyBean;
import com.drametor.houseapp.utils.UIUtils;

public class HouseSellAdapter extends BaseQuickAdapter<HouseApplyBean,BaseViewHolder> {

    public HouseSellAdapter() {
        super(R.layout.adapter_house_sell);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseApplyBean item) {
        helper.setText(R.id.tv_house_name,item.getName());

        String unitMoney = UIUtils.getUnitMoney(item.getPrice()+"");
        SpannableString spannableString = new SpannableString(unitMoney);
        // When the getUnitMoney result contains 万, the last character is shrunk to 60%.
        if (unitMoney.indexOf("万")!=-1){
            spannableString.setSpan(new RelativeSizeSpan(0.6f),unitMoney.length()-1,unitMoney.length(),0);
        }
        helper.setText(R.id.tv_house_price,spannableString);
        helper.setText(R.id.tv_house_address,item.getAddress());
        helper.setOnClickListener(R.id.tv_apply_borker, v ->{
            // The callback is invoked directly, so setSellCallBack must run before the first tap.
            sellCallBack.apply(item);
        });
    }

    /**
     * This field is package-private, unlike the public callback fields in sibling adapters; assign
     * it through setSellCallBack.
     */
    SellCallBack sellCallBack;
    public void setSellCallBack(SellCallBack sellCallBack) {
        this.sellCallBack = sellCallBack;
    }

    public interface SellCallBack{
        void apply(HouseApplyBean item);
    }

}
