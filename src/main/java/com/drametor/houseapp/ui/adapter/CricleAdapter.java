/*
 * Binds each circle post to an adapter_cricle row: avatar, author, time, title, an image grid
 * built from the post's split image string, share, comment and like counters, and an optional
 * address line. The type field chooses between two layouts. The default layout shows the counters
 * and opens CircleInfoActivity on taps. Type 2 hides the counters, shows a delete icon and ignores
 * those taps. Share, like and delete taps go to the CircleCallBack given through setCallBack,
 * which must be set before the user taps them.
 */
package com.drametor.houseapp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.circle.CircleEntity;
import com.drametor.houseapp.ui.activity.circle.CircleInfoActivity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.ShapeImageView;

import java.util.List;

public class CricleAdapter extends BaseQuickAdapter<CircleEntity, BaseViewHolder> {

    /**
     * Read only when a share, like or delete tap happens, so a callback set after binding still
     * applies.
     */
    CircleCallBack callBack;

    /**
     * Read both when binding and inside the click lambdas when they fire. A change affects taps at
     * once, but the visibility of the counters and delete icon changes only after rows rebind.
     */
    private int type = 1;//1默认，2我的帖子

    public CricleAdapter() {
        super(R.layout.adapter_cricle);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleEntity item) {
        ShapeImageView head = helper.getView(R.id.iv_user_head);
        GlideUtils.loadCircle(mContext, head, item.getUser_img());
        helper.setText(R.id.tv_user_name, item.getName()).
                setText(R.id.tv_publish_time, item.getPublish_time()).
                setText(R.id.tv_circle_contenr, item.getTitle());
        MyGridView girdView = helper.getView(R.id.gv_image);
        // The split list feeds a fresh ImageAdapter for this row's grid further down.
        List<String> imageList = UIUtils.getListStringSplitValue(item.getImg());

        helper.setText(R.id.tv_share, item.getShare_number() + "");
        helper.setText(R.id.tv_commit, item.getCom_number() + "");

        helper.setText(R.id.tv_praise, item.getLike_number() + "");
        TextView praise = helper.getView(R.id.tv_praise);
        // An is_like of 0 picks the plain icon, and any other value picks the liked one.
        Drawable praiseS = mContext.getResources()
                .getDrawable(item.getIs_like() == 0 ? R.mipmap.ic_like : R.mipmap.ic_like_pre);
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // used.
        praiseS.setBounds(0, 0, praiseS.getMinimumWidth(), praiseS.getMinimumHeight());
        praise.setCompoundDrawables(praiseS, null, null, null);

        girdView.setAdapter(new ImageAdapter(imageList, mContext));
        // setGone(id, false) hides the view, so an empty or null address leaves no blank line.
        if (TextUtils.isEmpty(item.getAddress())) {
            helper.setGone(R.id.tv_circle_address, false);
        } else {
            helper.setGone(R.id.tv_circle_address, true);
            helper.setText(R.id.tv_circle_address, item.getAddress());
        }

        // Both branches set all four views because a recycled row may still show the other layout.
        if (type == 2) {
            helper.setGone(R.id.tv_share, false);
            helper.setGone(R.id.tv_commit, false);
            helper.setGone(R.id.tv_praise, false);
            helper.setGone(R.id.iv_circle_del, true);
        } else {
            helper.setGone(R.id.tv_share, true);
            helper.setGone(R.id.tv_commit, true);
            helper.setGone(R.id.tv_praise, true);
            helper.setGone(R.id.iv_circle_del, false);
        }

        // The comment counter, the whole row and blank grid space all open the same detail page
        // with the post under "extra". In type 2 they do nothing.
        helper.setOnClickListener(R.id.tv_commit, v -> {//评论
            if (type ==2){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(CircleInfoActivity.class, bundle);
        }).setOnClickListener(R.id.iv_circle_del, v -> {//删除
            callBack.del(item);
        });
        helper.itemView.setOnClickListener(v -> {//评论
            if (type ==2){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(CircleInfoActivity.class, bundle);
        });
        girdView.setOnTouchBlankListener(() -> {//评论
            if (type ==2){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(CircleInfoActivity.class, bundle);
        });
        helper.setOnClickListener(R.id.tv_share, v -> {//转发
            callBack.share(item);
        }).setOnClickListener(R.id.tv_praise, v -> {//点赞
            callBack.like(item);
        });
    }

    public CircleCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CircleCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the screen that hosts the list; each method receives the tapped post.
     */
    public interface CircleCallBack {
        void share(CircleEntity item);

        void like(CircleEntity item);

        void comment(CircleEntity item);

        void del(CircleEntity item);
    }
}
