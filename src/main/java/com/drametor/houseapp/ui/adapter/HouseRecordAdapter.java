/*
 * Binds HouseRecordBean viewing records: a header combining the reservation time and the real_name
 * value, a cover image, the name, and a type-dependent intro and price. The type field, set
 * through setType and compared with HouseConfig constants, picks between second-hand and rental
 * formatting; HouseConfig.NEW sets neither the intro nor the price. The record's state then
 * decides whether tv_house_commend is shown.
 */
package com.drametor.houseapp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.me.HouseRecordBean;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.TimeUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;

public class HouseRecordAdapter extends BaseQuickAdapter<HouseRecordBean,BaseViewHolder> {

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0 until setType is called; convert reads it on each bind.
     */
    private int type;

    public HouseRecordAdapter() {
        super(R.layout.adapter_house_record);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseRecordBean item) {
        // Yields "<time> <real_name>带看", with the time formatted by TimeUtils.getYYMMDDHHMM.
        baseViewHolder.setText(R.id.tv_create_time,String.format("%s %s带看",TimeUtils.getYYMMDDHHMM(item.getReservation_time()),item.getReal_name()));

        ShapeImageView shapeImageView = baseViewHolder.getView(R.id.iv_house_logo);
        GlideUtils.load(mContext,shapeImageView,item.getFirst_picture());

        baseViewHolder.setText(R.id.tv_house_name,item.getName());

        // Shared unit span: indices 1 to 2 hold the "2", giving m² in both the TWO and RENT
        // branches.
        SpannableString span = new SpannableString("m2");
        span.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置上标
        span.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        switch (type){
            case HouseConfig.NEW:
                break;
            case HouseConfig.TWO:
                SpannableStringBuilder builder = new SpannableStringBuilder(String.format("%s|%s",item.getDoor_model(),item.getFloor_area()));
                builder.append(span);
                builder.append(String.format("|%s|%s",item.getOriented(),item.getCommunity_name()));
                baseViewHolder.setText(R.id.tv_house_intro,builder);

                // The stored price is divided by 10000 and shown in 万, e.g. "¥120万".
                String price = String.format("¥%s万",UIUtils.getDoubleString(item.getPrice() / 10000));
                SpannableString title = new SpannableString(price);
                // Only index 0, the ¥ sign, is shrunk to 70%.
                title.setSpan(new RelativeSizeSpan(0.7f),0,1,0);
                baseViewHolder.setText(R.id.tv_house_price,title);

                break;
            case HouseConfig.RENT:
                // Reuses the builder variable declared in the TWO case, which is legal because all
                // switch cases share one block scope.
                builder = new SpannableStringBuilder(String.format("%s|%s",item.getDoor_model(),item.getFloor_area()));
                builder.append(span);
                builder.append(String.format("|%s|%s",item.getOriented(),item.getCommunity_name()));
                baseViewHolder.setText(R.id.tv_house_intro,builder);
                baseViewHolder.setText(R.id.tv_house_price,String.format("%s元/月",UIUtils.getDoubleString(item.getPrice())));
                break;

        }

        // tv_house_commend is visible only when the state is 5 and gone for every other state.
        if (item.getState() == 5){
            baseViewHolder.setGone(R.id.tv_house_commend,true);
        }else {
            baseViewHolder.setGone(R.id.tv_house_commend,false);
        }

    }
}
