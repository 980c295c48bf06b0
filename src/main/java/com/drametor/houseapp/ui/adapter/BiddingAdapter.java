/*
 * Binds each BiddingHouseBean to a row of a user's house bids. The row shows the name, a line with
 * layout, area, orientation and community, a price in units of ten thousand yuan and a state
 * badge. State 1 shows the red bidding badge with white text and a continue button; every other
 * state shows the grey not-selected badge. The continue button opens HouseBiddingActivity with the
 * house id, a BrokerBean built from the row's broker fields and the bottom price.
 */
package com.drametor.houseapp.ui.adapter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.entity.me.BiddingHouseBean;
import com.drametor.houseapp.ui.activity.home.HouseBiddingActivity;
import com.drametor.houseapp.utils.UIUtils;

public class BiddingAdapter extends BaseQuickAdapter<BiddingHouseBean, BaseViewHolder> {
    public BiddingAdapter() {
        super(R.layout.adapter_bidding);
    }


    @Override
    protected void convert(BaseViewHolder helper, BiddingHouseBean item) {
        helper.setText(R.id.tv_bidding_house, item.getName());
        SpannableString spanStr = new SpannableString("m2");
        // The span range 1 to 2 covers only the 2, which is shrunk to half size and raised, so the
        // unit reads as square metres.
        spanStr.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With values 3-2, 89.5, south and Parkside, the line reads 3-2|89.5m2|south|Parkside,
        // where the final 2 of the unit is superscript.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(String.format("%s|%s",
                item.getDoor_model(), item.getFloor_area()));
        stringBuilder.append(spanStr).append(String.format("|%s|%s", item.getOriented(), item.getCommunity_name()));

        helper.setText(R.id.tv_bidding_intro, stringBuilder);
        // The price is divided by 10000.0, so 1250000 passes 125.0 to getDoubleString before the ¥
        // and 万 wrap it.
        helper.setText(R.id.tv_bidding_price, String.format("¥%s万", UIUtils.getDoubleString(item.getPrice() / 10000.0)));
        helper.setText(R.id.tv_bidding_state, item.getState() == 1 ? "竞拍" : "落选");
        helper.setTextColor(R.id.tv_bidding_state, ContextCompat.getColor(mContext, item.getState() == 1 ? R.color.white : R.color.black));
        helper.setBackgroundRes(R.id.tv_bidding_state, item.getState() == 1 ? R.drawable.shape_red_3 : R.drawable.shape_grey_3);
        // setVisible hides the button as INVISIBLE, not GONE, so rows that are not bidding keep
        // its space.
        helper.setVisible(R.id.tv_continue_bidding, item.getState() == 1);
        helper.setOnClickListener(R.id.tv_continue_bidding, v -> {
            BrokerBean broker = new BrokerBean();
            broker.setImg(item.getBroker_img());
            broker.setReal_name(item.getReal_name());
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            bundle.putParcelable("extra", broker);
            bundle.putDouble("platform", item.getBottom_price());
            UIUtils.jumpToPage(HouseBiddingActivity.class, bundle);
        });
    }
}
