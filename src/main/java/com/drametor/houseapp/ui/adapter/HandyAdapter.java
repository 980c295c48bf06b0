/*
 * Binds handy-service rows: the picture comes from the first entry of the bean's split image
 * string, followed by the title, introduction and type text. A row tap opens HandyInfoActivity
 * with the bean under "extra".
 */
package com.drametor.houseapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.HandyServiceBean;
import com.drametor.houseapp.ui.activity.home.HandyInfoActivity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;

import java.util.List;

public class HandyAdapter extends BaseQuickAdapter<HandyServiceBean, BaseViewHolder> {

    public HandyAdapter() {
        super(R.layout.adapter_handy);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandyServiceBean item) {
        ShapeImageView image = helper.getView(R.id.iv_handy);
        // Only index 0 is shown, even when the string holds several images.
        List<String> imageList = UIUtils.getListStringSplitValue(item.getImg());
        // With no images the view gets the empty placeholder, so a recycled row drops the last
        // item's picture.
        if (imageList.size() > 0) {
            GlideUtils.load(mContext, image, imageList.get(0));
        } else {
            GlideUtils.load(mContext, image, null);
        }
        helper.setText(R.id.tv_handy_name, item.getTitle());
        helper.setText(R.id.tv_handy_content, item.getIntroduction());
        helper.setText(R.id.tv_handy_type, item.getType());
        // Each bind replaces the listener, so the lambda always captures the item the row now
        // shows.
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(HandyInfoActivity.class, bundle);
        });
    }
}
