/*
 * Binds HouseTypeListBean floor plans: image, model name, sale status badge, property type, area
 * and orientation, reference total price and a tag cloud. UIUtils.getListStringSplitValue splits
 * the label string into a list, which feeds a fresh TagLableAdapter on each bind.
 */
package com.drametor.houseapp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.HouseTypeListBean;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.tag.FlowTagLayout;

import java.util.List;

public class HouseTypeAdapter extends BaseQuickAdapter<HouseTypeListBean, BaseViewHolder> {

    public HouseTypeAdapter() {
        super(R.layout.adapter_house_type);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseTypeListBean item) {
        ImageView shapeImageView = baseViewHolder.getView(R.id.iv_house_type_logo);
        GlideUtils.load(mContext,shapeImageView,item.getImg());
        baseViewHolder.setText(R.id.tv_house_type_name,item.getDoor_model());
        // State 1 gets the green 在售 badge; every other value, including unexpected ones, gets the
        // grey 售罄 badge.
        if (item.getState() == 1){
            baseViewHolder.setBackgroundRes(R.id.tv_house_lable1,R.drawable.shape_green_3);
            baseViewHolder.setText(R.id.tv_house_lable1,"在售");
        }else {
            baseViewHolder.setBackgroundRes(R.id.tv_house_lable1,R.drawable.shape_grey_3);
            baseViewHolder.setText(R.id.tv_house_lable1,"售罄");
        }
        baseViewHolder.setText(R.id.tv_house_lable2,item.getProperty_type());
        // The area passes through getDoubleString, and two spaces separate it from the
        // orientation.
        baseViewHolder.setText(R.id.tv_house_intro,String.format("建面%s  %s",UIUtils.getDoubleString(item.getFloor_area()),item.getOriented()));
        baseViewHolder.setText(R.id.tv_house_type_price,item.getReference_total_price());

        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(item.getLabel());
        FlowTagLayout flowTagLayout = baseViewHolder.getView(R.id.fl_house_type_tag);
        // A new tag adapter is built per bind, so the recycled FlowTagLayout always shows this
        // row's labels, not the previous row's.
        TagLableAdapter tagsAdapter = new TagLableAdapter(listStringSplitValue, mContext);
        flowTagLayout.setAdapter(tagsAdapter);
        tagsAdapter.notifyDataSetChanged();

    }
}
