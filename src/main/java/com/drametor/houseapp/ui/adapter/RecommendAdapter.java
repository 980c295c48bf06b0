/*
 * Binds each recommended handy-service entry to an adapter_recommend row. The first picture from
 * the entry's image string becomes the logo, and the title and introduction fill two text views.
 * Tapping the row opens HandyInfoActivity with the whole entry.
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

public class RecommendAdapter extends BaseQuickAdapter<HandyServiceBean, BaseViewHolder> {
    public RecommendAdapter() {
        super(R.layout.adapter_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandyServiceBean item) {
        ShapeImageView ivLogo = helper.getView(R.id.iv_recommend_logo);
        // The image field holds several pictures in one string; UIUtils splits it into a list and
        // only the first element is shown.
        List<String> imgs = UIUtils.getListStringSplitValue(item.getImg());
        // A row with no images gets the empty placeholder instead of what the logo view held
        // before.
        if (imgs.size() > 0) {
            GlideUtils.load(mContext, ivLogo, imgs.get(0));
        } else {
            GlideUtils.load(mContext, ivLogo, null);
        }

        helper.setText(R.id.tv_recommend_name, item.getTitle());
        helper.setText(R.id.tv_recommend_intro, item.getIntroduction());
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The whole entry goes into the bundle as a Parcelable under the key "extra", not just
            // an id.
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(HandyInfoActivity.class, bundle);
        });
    }
}
