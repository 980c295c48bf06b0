/*
 * Binds PropertyBean items into adapter_plot rows with the first picture loaded through
 * GlideUtils, the name, and the address as the content line.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.PropertyBean;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.widget.ShapeImageView;

public class PlotAdapter extends BaseQuickAdapter<PropertyBean, BaseViewHolder> {

    public PlotAdapter() {
        super(R.layout.adapter_plot);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PropertyBean item) {
        ShapeImageView shapeImageView = baseViewHolder.getView(R.id.iv_plot);
        GlideUtils.load(mContext,shapeImageView,item.getFirst_picture());
        baseViewHolder.setText(R.id.tv_plot_name,item.getName());
        // The address fills the content slot; this row shows no price.
        baseViewHolder.setText(R.id.tv_plot_content,item.getAddress());
    }
}
