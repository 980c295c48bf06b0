/*
 * Binds each ActiveBean to an adapter_active row for a list of activities. The row shows the
 * publisher's round avatar, name and publish time, then the activity's cover, name, address, time
 * and sign-up count. Tapping a row opens ActiveInfoActivity for that activity's id.
 */
package com.drametor.houseapp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.active.ActiveBean;
import com.drametor.houseapp.ui.activity.home.ActiveInfoActivity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;

/**
 * 活动
 */
public class ActiveAdapter extends BaseQuickAdapter<ActiveBean, BaseViewHolder> {

    public ActiveAdapter() {
        super(R.layout.adapter_active);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean item) {
        ShapeImageView ivUserHead = helper.getView(R.id.iv_user_head);
        // When the publisher image is empty the app logo is shown as a circle, so a row never has
        // a blank avatar.
        if (TextUtils.isEmpty(item.getImg())) {
            GlideUtils.loadCircle(mContext, ivUserHead, R.mipmap.logo);
        } else {
            GlideUtils.loadCircle(mContext, ivUserHead, item.getImg());
        }
        helper.setText(R.id.tv_user_name, item.getName());
        helper.setText(R.id.tv_publish_time, item.getPublish_time());


        ShapeImageView ivActiveLogo = helper.getView(R.id.iv_active_logo);
        helper.setText(R.id.tv_active_name, item.getActivity_name());
        helper.setText(R.id.tv_active_address, item.getAddress());
        helper.setText(R.id.tv_active_time, item.getActivity_time());
        // The logo is passed as the fallback image for the cover.
        GlideUtils.load(mContext, ivActiveLogo, item.getCover_img(), R.mipmap.logo);


        // The user count fills the %s slot, so a count of 12 shows 已报名12人.
        helper.setText(R.id.tv_order_count, String.format("已报名%s人", item.getUser_count()));
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            // mContext is cast to Activity, so the adapter must be used with an Activity context.
            // The id travels under "id", and the page is started with request code 1001.
            UIUtils.jumpToPage(bundle, (Activity) mContext, ActiveInfoActivity.class, 1001);
        });
    }

}
