/*
 * Binds each ActiveBean to an adapter_active_manage row for managing activities. It shows the same
 * publisher and activity fields as a plain activity row, plus a status icon. A row tap is passed
 * on to the ActiveCallBack set by the owner. The order-list button opens BookActiveActivity with
 * the whole bean.
 */
package com.drametor.houseapp.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.active.ActiveBean;
import com.drametor.houseapp.ui.activity.me.BookActiveActivity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;

/**
 * 活动
 */
public class ActiveManageAdapter extends BaseQuickAdapter<ActiveBean, BaseViewHolder> {
    public ActiveManageAdapter() {
        super(R.layout.adapter_active_manage);
    }

    /**
     * A row tap calls this with no null check, so setCallBack has to run before any row is tapped.
     */
    ActiveCallBack callBack;

    @Override
    protected void convert(BaseViewHolder helper, final ActiveBean item) {
        ShapeImageView ivUserHead = helper.getView(R.id.iv_user_head);
        // The publisher image is loaded with no fallback.
        GlideUtils.loadCircle(mContext, ivUserHead, item.getImg());
        helper.setText(R.id.tv_user_name, item.getName());
        helper.setText(R.id.tv_publish_time, item.getPublish_time());

        ShapeImageView ivActiveLogo = helper.getView(R.id.iv_active_logo);
        helper.setText(R.id.tv_active_name, item.getActivity_name());
        helper.setText(R.id.tv_active_address, item.getAddress());
        helper.setText(R.id.tv_active_time, item.getActivity_time());
        GlideUtils.load(mContext, ivActiveLogo, item.getCover_img());

        // The status icon appears only for state 0 and is hidden for every other state.
        helper.setVisible(R.id.iv_status, item.getState() == 0);


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onItemClick(item);
            }
        });

        helper.setOnClickListener(R.id.tv_order_list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // putParcelable compiles only because ActiveBean is Parcelable. The receiving page
                // gets the full bean under "extra", not just its id.
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(BookActiveActivity.class, bundle);
            }
        });
    }


    public ActiveCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(ActiveCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ActiveCallBack {
        void onItemClick(ActiveBean item);
    }

}
