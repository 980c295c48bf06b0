/*
 * Binds each CommentBean to a review row. The row shows the broker's photo and name, the
 * reviewer's photo and name, an overall star rating, three sub-ratings, the text and a formatted
 * time. The delete link passes the bean to the CommentCallBack set through setCallBack; the
 * adapter never removes the item itself.
 */
package com.drametor.houseapp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.me.CommentBean;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.TimeUtils;
import com.drametor.houseapp.widget.ShapeImageView;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public CommentAdapter() {
        super(R.layout.adapter_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        ShapeImageView imageView = helper.getView(R.id.iv_borker_logo);
        GlideUtils.loadCircle(mContext, imageView, item.getBroker_img());
        helper.setText(R.id.tv_borker_name, String.format("经纪人：%s", item.getReal_name()));
        ShapeImageView commentLogo = helper.getView(R.id.iv_comment_logo);
        GlideUtils.loadCircle(mContext, commentLogo, item.getImg());
        helper.setText(R.id.tv_comment_name, item.getName());
        helper.setRating(R.id.rt_store_evalute, item.getStar());
        // Sub-ratings of 5, 4 and 5 read 准时：5星  安排：4星  专业：5星, covering punctuality, arrangement
        // and professionalism.
        helper.setText(R.id.tv_comment_score, String.format("准时：%s星  安排：%s星  专业：%s星", item.getTime_star(), item.getArrange_star(), item.getProfessional_star()));
        helper.setText(R.id.tv_comment_content, item.getContent());
        helper.setText(R.id.tv_comment_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        helper.setOnClickListener(R.id.tv_comment_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack is read when the link is tapped; if it was never set, the tap throws
                // NullPointerException.
                callBack.del(item);
            }
        });
    }

    public CommentCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CommentCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The field is public, so it can be assigned directly as well as through setCallBack.
     */
    public CommentCallBack callBack;

    public interface CommentCallBack {
        void del(CommentBean bean);
    }
}
