/*
 * Binds HouseBean listings for a management screen, switching the price and layout text on the
 * type field, which setType should set before the list binds. Type 1 shows the total price in 万 as
 * a large red figure plus a unit price; type 2 shows a monthly rent. The listing state then
 * chooses the status label and whether the bidding and take-down actions appear. Bidding opens
 * AuctionActiviy with the item as the "extra" parcelable, while take-down is delegated to the
 * ManageCallBack given to setCallBack.
 */
package com.drametor.houseapp.ui.adapter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.ui.activity.me.AuctionActiviy;
import com.drametor.houseapp.utils.UIUtils;

public class HouseManageAdapter extends BaseQuickAdapter<HouseBean,BaseViewHolder> {

    private int type = 1;//1：二手经纪，2：租房经济

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HouseManageAdapter() {
        super(R.layout.adapter_house_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBean item) {
        helper.setText(R.id.tv_house_name,item.getName());
        // One m² unit span is built per bind and appended by whichever type branch runs.
        SpannableString span = new SpannableString("m2");
        span.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置上标
        span.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (type == 1){
            SpannableStringBuilder builder = new SpannableStringBuilder(String.format("%s|%s",item.getDoor_model(),item.getFloor_area()));
            builder.append(span);
            builder.append(String.format("|%s|%s",item.getOriented(),item.getCommunity_name()));
            helper.setText(R.id.tv_house_content,builder);

            // The price is divided by 10000 to express it in 万 before formatting.
            String price = String.format("售价：%s万",UIUtils.getDoubleString(item.getPrice()/10000));
            SpannableString spannableString = new SpannableString(price);
            // "售价：" is three characters, so a span starting at index 3 covers the number and 万;
            // for "售价：120万" (length 7), characters 3 to 7 are drawn 1.7 times larger and in red.
            spannableString.setSpan(new RelativeSizeSpan(1.7f),3,price.length(),0);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.red)),3,price.length(),0);
            helper.setText(R.id.tv_house_price,spannableString);

            helper.setText(R.id.tv_house_single_price,item.getUnit_price());
        }else if (type == 2){
            SpannableStringBuilder builder = new SpannableStringBuilder(String.format("%s|%s",item.getDoor_model(),item.getFloor_area()));
            builder.append(span);
            builder.append(String.format("|%s|%s",item.getOriented(),item.getCommunity_name()));
            helper.setText(R.id.tv_house_content,builder);

            // The rent is shown undivided, followed by 元/月.
            helper.setText(R.id.tv_house_price,String.format("%s元/月",UIUtils.getDoubleString(item.getPrice())));
            helper.setText(R.id.tv_house_single_price,item.getUnit_price());
        }

        // State 1 shows the bidding and take-down actions; state 2 labels the row 已下架 and hides
        // both. Any other state value changes neither the label nor the buttons.
        if (item.getState() == 1){
            helper.setText(R.id.tv_house_state,"出售中");
            helper.setVisible(R.id.tv_house_bidding,true);
            helper.setVisible(R.id.tv_house_down,true);
        }else if (item.getState() == 2){
            helper.setText(R.id.tv_house_state,"已下架");
            helper.setVisible(R.id.tv_house_bidding,false);
            helper.setVisible(R.id.tv_house_down,false);
        }

        // Listeners are reattached on every bind, so each closure captures the current row's item.
        helper.setOnClickListener(R.id.tv_house_bidding, v ->{
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra",item);
            UIUtils.jumpToPage(AuctionActiviy.class,bundle);
        });

        helper.setOnClickListener(R.id.tv_house_down, v ->{
            // callBack is invoked directly, so it must be set before any take-down tap.
            callBack.down(item);
        });

    }

    public ManageCallBack callBack;
    public void setCallBack(ManageCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ManageCallBack{
        void down(HouseBean item);
    }

}
