/*
 * Binds each DealEntity to an adapter_house_deal row showing the name, a compact price, a layout
 * line with a superscripted area unit, the address, the customer and the deposit. The price comes
 * from UIUtils.getUnitMoney, and its trailing unit character is shrunk. The content line is built
 * piece by piece in a SpannableStringBuilder so that only the unit span carries styling. Tapping
 * the customer label hands the deal's phone and name to the DealCallBack set through
 * setDealCallBack, which must be in place before any row is tapped.
 */
package com.drametor.houseapp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.me.DealEntity;
import com.drametor.houseapp.utils.UIUtils;

public class HouseDealAdapter extends BaseQuickAdapter<DealEntity,BaseViewHolder> {

    public HouseDealAdapter() {
        super(R.layout.adapter_house_deal);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealEntity item) {
        View tv_deal_customer = helper.getView(R.id.tv_deal_customer);
        Drawable backgroundDrawable = tv_deal_customer.getBackground();
        // Alpha runs from 0 to 255, so 30 leaves the customer label background at about 12%
        // opacity; it is reapplied on every bind.
        backgroundDrawable.setAlpha(30);

        helper.setText(R.id.tv_house_name,item.getName());

        String unitMoney = UIUtils.getUnitMoney(item.getPrice()+"");
        SpannableString spannableString = new SpannableString(unitMoney);
        if (unitMoney.indexOf("万")!=-1){
            // When the formatted price contains 万, only the final character is drawn at 60% size,
            // so the number stays dominant.
            spannableString.setSpan(new RelativeSizeSpan(0.6f),unitMoney.length()-1,unitMoney.length(),0);
        }
        helper.setText(R.id.tv_house_price,spannableString);

        SpannableStringBuilder builder = new SpannableStringBuilder(String.format("%s|%s",item.getDoor_model(),item.getFloor_area()));
        SpannableString span = new SpannableString("m2");
        // Indices 1 to 2 cover only the "2" of "m2", which is halved and raised to render m²,
        // giving e.g. "3室|89" + "m²" + "|南|X".
        span.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置上标
        span.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(span);
        builder.append(String.format("|%s|%s",item.getOriented(),item.getCommunity_name()));
        helper.setText(R.id.tv_house_content,builder);

        helper.setText(R.id.tv_house_address,item.getAddress());

        helper.setText(R.id.tv_deal_customer,String.format("顾客：%s",item.getUser_name()));
        // Passes the deal's user phone and house name as strings, not the item itself.
        helper.setOnClickListener(R.id.tv_deal_customer, v ->{
            dealCallBack.call(item.getUser_phone(),item.getName());
        });

        helper.setText(R.id.tv_deal_status,String.format("已交定金%s元",UIUtils.getDoubleString(item.getMargin())));

    }

    public DealCallBack dealCallBack;
    public DealCallBack getDealCallBack() {
        return dealCallBack;
    }

    public void setDealCallBack(DealCallBack dealCallBack) {
        this.dealCallBack = dealCallBack;
    }

    public interface DealCallBack{
        void call(String phone,String name);
    }

}
