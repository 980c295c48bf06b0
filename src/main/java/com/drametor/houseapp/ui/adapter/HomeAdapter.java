/*
 * Binds house listings in three modes chosen by type: HouseConfig.NEW for new homes, TWO for
 * second-hand homes and RENT for rentals. Every row shows label tags, the first picture, the name
 * and a state badge. Each mode then fills the type, price and unit-price lines differently, using
 * spans for a shrunken currency sign and a superscript 2 in "m2". A tap on the row or a tag opens
 * the matching detail activity with the house under "extra", unless click is non-zero. Both fields
 * should be set before data is shown.
 */
package com.drametor.houseapp.ui.adapter;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.ui.activity.home.NewHouseActivity;
import com.drametor.houseapp.ui.activity.home.RentHouseActivity;
import com.drametor.houseapp.ui.activity.home.TwoHouseActivity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;
import com.drametor.houseapp.widget.tag.FlowTagLayout;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HouseBean, BaseViewHolder> {
    /**
     * Any value other than NEW, TWO or RENT leaves the type and price lines unset and makes taps
     * do nothing.
     */
    private int type = HouseConfig.NEW;
    /**
     * 0 allows navigation; any other value blocks row and tag taps without changing how rows look.
     */
    private int click = 0;//默认可以点击

    public HomeAdapter() {
        super(R.layout.adapter_home);
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBean item) {//1新2二3租

        // A new TagLableAdapter is built on each bind from the item's split label string.
        List<String> lables = UIUtils.getListStringSplitValue(item.getLabel());
        FlowTagLayout mTag = helper.getView(R.id.tag_lable);
        TagLableAdapter adapter = new TagLableAdapter(lables, mContext);
        mTag.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        ShapeImageView imageView = helper.getView(R.id.iv_house_logo);
        GlideUtils.load(mContext, imageView, item.getFirst_picture());
        helper.setText(R.id.tv_house_name, item.getName());
        // The iv_up badge is visible only when state is 2.
        helper.setGone(R.id.iv_up, item.getState() == 2);

        // Index 1, the "2", is shrunk to half size and raised so the text reads as square metres.
        // It is appended after area values in every mode.
        SpannableString spannableString = new SpannableString("m2");
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (type == HouseConfig.NEW) {//新房
            helper.setText(R.id.tv_house_type, String.format("%s", item.getRemark()));
            // The text is the ¥ sign, the reference unit price as formatted by getDoubleString,
            // then 元/平.
            String format = String.format("¥%s元/平", UIUtils.getDoubleString(item.getReference_unit_price()));
            SpannableString spannableStringS = new SpannableString(format);
            // Shrinks only the first character, the ¥ sign, to 70%.
            spannableStringS.setSpan(new RelativeSizeSpan(0.7f), 0, 1, 0);
            helper.setText(R.id.tv_house_price, spannableStringS);
            // For example, min 80 and max 120 give "建面80-120" followed by the small raised m2.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                    String.format("建面%s-%s", item.getMin_floor_area(), item.getMax_floor_area())
            );
            spannableStringBuilder.append(spannableString);
            helper.setText(R.id.tv_single_price, spannableStringBuilder);
        } else if (type == HouseConfig.TWO) {//二手房
            // Reads as door model|area m2|orientation|community, with the span placed right after
            // the area.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
                    String.format("%s|%s", item.getDoor_model(), item.getFloor_area())
            );
            stringBuilder.append(spannableString);
            stringBuilder.append(
                    String.format("|%s|%s", item.getOriented(), item.getCommunity_name())
            );

            helper.setText(R.id.tv_house_type, stringBuilder);
            // Dividing by 10000.0 shows the price in units of 万; a price of 1500000 becomes 150
            // before formatting.
            String price = String.format("¥%s万", UIUtils.getDoubleString(item.getPrice() / 10000.0));
            SpannableString spannableStringS = new SpannableString(price);
            spannableStringS.setSpan(new RelativeSizeSpan(0.7f), 0, 1, 0);
            helper.setText(R.id.tv_house_price, spannableStringS);
            // Both second-hand and rental rows show unit_price exactly as given.
            helper.setText(R.id.tv_single_price, item.getUnit_price());
        } else if (type == HouseConfig.RENT) {//租房
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
                    String.format("%s|%s", item.getDoor_model(), item.getFloor_area())
            );
            stringBuilder.append(spannableString);
            stringBuilder.append(
                    String.format("|%s|%s", item.getOriented(), item.getCommunity_name())
            );

            helper.setText(R.id.tv_house_type, stringBuilder);
            // Rentals show the monthly price unscaled and without a shrunken sign.
            helper.setText(R.id.tv_house_price,
                    String.format("%s元/月", UIUtils.getDoubleString(item.getPrice())));
            helper.setText(R.id.tv_single_price, item.getUnit_price());
        }

        // Tag taps repeat the row-tap logic below, so tags navigate the same way as the row.
        mTag.setOnTagClickListener((parent, view, position) -> {
            if (type == HouseConfig.NEW) {
                // click is checked at tap time, so setClick also affects rows already on screen.
                if (click != 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(NewHouseActivity.class, bundle);
            } else if (type == HouseConfig.TWO) {
                if (click != 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(TwoHouseActivity.class, bundle);
            } else if (type == HouseConfig.RENT) {
                if (click != 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(RentHouseActivity.class, bundle);
            }
        });

        // Each mode opens its own page: NEW opens NewHouseActivity, TWO opens TwoHouseActivity and
        // RENT opens RentHouseActivity.
        helper.itemView.setOnClickListener(v -> {
            if (type == HouseConfig.NEW) {
                if (click != 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(NewHouseActivity.class, bundle);
            } else if (type == HouseConfig.TWO) {
                if (click != 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(TwoHouseActivity.class, bundle);
            } else if (type == HouseConfig.RENT) {
                if (click != 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(RentHouseActivity.class, bundle);
            }
        });
    }
}
