/*
 * Lists comments on a post: each row shows the avatar, name, formatted time and text. Tapping the
 * text or the praise view hands the comment to the RelayClickLintener. addevalute then rebuilds
 * the nested replies, showing up to three reply rows. If more replies exist, it adds one link with
 * the total count that opens ReplyActivity for the comment. The reply container is hidden when
 * there are no replies.
 */
package com.drametor.houseapp.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.circle.EvaluteEntity;
import com.drametor.houseapp.entity.circle.TwoEvalute;
import com.drametor.houseapp.ui.activity.circle.ReplyActivity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.TimeUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;

import java.util.List;

public class EvaluteAdapter extends BaseQuickAdapter<EvaluteEntity, BaseViewHolder> {
    /**
     * Read when the content or praise view is tapped, so it must be set through setReplyListener
     * first.
     */
    public RelayClickLintener replyListener;

    public EvaluteAdapter() {
        super(R.layout.adapter_evalute);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluteEntity item) {
        ShapeImageView avatar = helper.getView(R.id.tv_evalute_head);
        GlideUtils.loadCircle(mContext, avatar, item.getImg());
        helper.setText(R.id.tv_evalute_username, item.getName())
                .setText(R.id.tv_evalute_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()))
                .setText(R.id.tv_evalute_content, item.getContent());
        helper.setOnClickListener(R.id.tv_evalute_content, v -> {
            replyListener.reply(item);
        });
        LinearLayout llEvalute = helper.getView(R.id.ll_evalute_evalute);
        // The praise view does the same as tapping the content: both ask the host to reply to this
        // comment.
        helper.setOnClickListener(R.id.tv_item_praise_evalute, v -> {
            replyListener.reply(item);
        });
        addevalute(llEvalute, item);
    }

    /**
     * The container is emptied first because a recycled row would otherwise keep the replies of
     * the comment it showed before.
     */
    private void addevalute(LinearLayout evalutes, EvaluteEntity item) {
        //删除原有所有控件
        evalutes.removeAllViews();
        List twoList = item.getTwoList();
        // A null or empty list hides the container, so the row has no blank gap.
        if (twoList == null || twoList.size() == 0) {
            evalutes.setVisibility(View.GONE);
            return;
        }
        evalutes.setVisibility(View.VISIBLE);
        for (int j = 0; j < twoList.size(); j++) {
            // Indexes 0 to 2 get reply rows. At index 3 the link is added and the method returns,
            // so 5 replies show 3 rows plus "共5条回复>", and exactly 3 replies show no link.
            if (j < 3) {
                View view = mLayoutInflater.inflate(R.layout.item_evalute_reply, evalutes, false);
                TextView name = view.findViewById(R.id.tv_reply_name);
                TextView content = view.findViewById(R.id.tv_reply_content);
                TwoEvalute reply = (TwoEvalute) twoList.get(j);
                // An empty name gets no trailing colon, so the content is not led by a lone "：".
                if (TextUtils.isEmpty(reply.getName())) {
                    name.setText("");
                } else {
                    name.setText(reply.getName() + "：");
                }
                content.setText(reply.getContent());
                evalutes.addView(view);
            } else {
                // 超过三条时只显示“查看全部回复”入口
                View view = mLayoutInflater.inflate(R.layout.item_evalute_more, evalutes, false);
                TextView name = view.findViewById(R.id.tv_reply_more);
                // The count is the full list size, not the number of hidden replies.
                name.setText(String.format("共%s条回复>", twoList.size()));
                view.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("", item);
                    UIUtils.jumpToPage(ReplyActivity.class, bundle);
                });
                evalutes.addView(view);
                return;
            }
        }

    }


    public void setReplyListener(RelayClickLintener replyListener) {
        this.replyListener = replyListener;
    }

    public interface RelayClickLintener {
        void reply(EvaluteEntity entity);
    }
}
