/*
 * Binds the signed-in user's own feed posts. The avatar and name come from AuthManager's current
 * auth on every row, not from the item. The time, text and image grid come from the post, and the
 * grid gets a fresh ImageAdapter over the post's split image string on each bind.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.FeedBean;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.ShapeImageView;

import java.util.List;

public class FeedAdapter extends BaseQuickAdapter<FeedBean, BaseViewHolder> {

    public FeedAdapter() {
        super(R.layout.adapter_feed);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBean item) {
        ShapeImageView head = helper.getView(R.id.iv_user_head);
        // Every row shows the same author, the logged-in user, whatever the post holds.
        GlideUtils.loadCircle(mContext,head, AuthManager.getAuth().getImg());
        helper.setText(R.id.tv_user_name,AuthManager.getAuth().getName());
        helper.setText(R.id.tv_user_time, item.getPublish_time());
        helper.setText(R.id.tv_content,item.getContent());
        MyGridView girdView = helper.getView(R.id.gv_image);
        List<String> imageList = UIUtils.getListStringSplitValue(item.getImg());
        girdView.setAdapter(new ImageAdapter(imageList, mContext));
    }
}
