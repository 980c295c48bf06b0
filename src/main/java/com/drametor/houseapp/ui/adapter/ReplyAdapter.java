/*
 * Shows one reply to an evaluation in item_evalute_reply, with the replier's name plus a
 * full-width colon in one view and the reply text in another.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.circle.TwoEvalute;

public class ReplyAdapter extends BaseQuickAdapter<TwoEvalute, BaseViewHolder> {
    public ReplyAdapter() {
        super(R.layout.item_evalute_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoEvalute item) {
        helper.setText(R.id.tv_reply_name, item.getName() + "：");
        helper.setText(R.id.tv_reply_content, item.getContent());
    }
}
