/*
 * Lists a user's service bookings. Each row shows the publish time and service type as they are,
 * then the community, contact name and phone, each placed after a fixed label through
 * String.format.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.me.SubsribeServiceBean;

public class SubSribeServiceAdapter extends BaseQuickAdapter<SubsribeServiceBean, BaseViewHolder> {
    public SubSribeServiceAdapter() {
        super(R.layout.adapter_service_subscribe);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsribeServiceBean item) {
        helper.setText(R.id.tv_create_time, item.getPublish_time());
        helper.setText(R.id.tv_service_type, item.getType_name());
        // A null community name is formatted as the text "null" rather than left blank.
        helper.setText(R.id.tv_plot_name, String.format("预约小区：%s", item.getCommunity_name()));
        helper.setText(R.id.tv_subscribe_name, String.format("联  系  人：%s", item.getName()));
        helper.setText(R.id.tv_subscribe_phone, String.format("联系电话：%s", item.getPhone()));
    }
}
