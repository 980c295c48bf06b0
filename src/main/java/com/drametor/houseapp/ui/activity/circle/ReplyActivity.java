/*
 * Shows one evaluation and its replies. initData reads an EvaluteEntity from the launching intent
 * and puts its avatar, name, formatted publish time and content into the header views. It then
 * hands the entity's getTwoList to a ReplyAdapter attached to the RecyclerView.
 */
package com.drametor.houseapp.ui.activity.circle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.circle.EvaluteEntity;
import com.drametor.houseapp.ui.adapter.ReplyAdapter;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.TimeUtils;
import com.drametor.houseapp.widget.ShapeImageView;

public class ReplyActivity extends BaseActivity {
    @BindView(R.id.lv_reply)
    RecyclerView lvReply;
    @BindView(R.id.tv_evalute_head)
    ShapeImageView tvEvaluteHead;
    @BindView(R.id.tv_evalute_username)
    TextView tvEvaluteUsername;
    @BindView(R.id.tv_evalute_time)
    TextView tvEvaluteTime;
    @BindView(R.id.tv_evalute_content)
    TextView tvEvaluteContent;
    /**
     * Filled in initData from the intent extra and used only there.
     */
    EvaluteEntity evalute;

    @Override
    protected int getLayout() {
        return R.layout.activity_reply;
    }

    @Override
    public void initView() {
        setTitle("全部回复");
    }

    @Override
    public void initData() {
        RefreshUtils.initList(lvReply);
        // Callers must pass the entity as a Parcelable extra under this key. Without it, evalute
        // is null and the next line throws NullPointerException.
        evalute= getIntent().getParcelableExtra("");

        GlideUtils.loadCircle(this, tvEvaluteHead, evalute.getImg());
        tvEvaluteUsername.setText(evalute.getName());
        tvEvaluteTime.setText(TimeUtils.getYYMMDDHHMM(evalute.getPublish_time()));
        tvEvaluteContent.setText(evalute.getContent());

        // The adapter is attached before setNewData, so the replies show up in the list as soon as
        // they are set.
        ReplyAdapter adapter = new ReplyAdapter();
        lvReply.setAdapter(adapter);
        adapter.setNewData(evalute.getTwoList());
    }
}
