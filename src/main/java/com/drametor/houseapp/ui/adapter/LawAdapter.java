/*
 * Binds LawCounselorEntity rows with a circular photo, name, type and introduction. Tapping
 * anywhere on the row opens LawInfoActivity, passing the entity as the "extra" parcelable, so
 * LawCounselorEntity has to stay Parcelable.
 */
package com.drametor.houseapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.LawCounselorEntity;
import com.drametor.houseapp.ui.activity.home.LawInfoActivity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;

public class LawAdapter extends BaseQuickAdapter<LawCounselorEntity,BaseViewHolder> {

    public LawAdapter() {
        super(R.layout.adapter_law);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawCounselorEntity item) {
        ShapeImageView shapeImageView = helper.getView(R.id.iv_law);
        GlideUtils.loadCircle(mContext,shapeImageView,item.getImg());
        helper.setText(R.id.tv_law_name,item.getName());
        helper.setText(R.id.tv_law_type,item.getType());
        helper.setText(R.id.tv_law_good,item.getIntroduction());

        // The listener is set on itemView rather than a child, so the whole row is tappable; each
        // bind replaces it with one bound to the current item.
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra",item);
            UIUtils.jumpToPage(LawInfoActivity.class,bundle);

        });
    }
}
