/*
 * Lets the user review the broker passed as the parcelable "extra". On submit it requires text,
 * averages the three star ratings and posts text, broker id, average and each rating through
 * HttpCent.commentBroker as request 1001. When onSucess reports that id, it shows a toast and
 * closes with RESULT_OK.
 */
package com.drametor.houseapp.ui.activity.me;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.widget.MyToast;

import java.math.BigDecimal;

/**
 * 评论经纪人
 */
public class EvaluteActivity extends BaseActivity {

    @BindView(R.id.et_evalute)
    EditText etEvalute;
    @BindView(R.id.rt_goods_quality)
    RatingBar rtGoodsQuality;
    @BindView(R.id.rt_goods_des)
    RatingBar rtGoodsDes;
    @BindView(R.id.rt_service)
    RatingBar rtService;
    @BindView(R.id.tv_commit_evalute)
    TextView tvCommitEvalute;


    BrokerBean bean;

    @Override
    public void initView() {
        setTitle("评价");

        bean=getIntent().getParcelableExtra("extra");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_evalute;
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.tv_commit_evalute)
    public void onViewClicked() {
        String content=etEvalute.getText().toString();
        // Only a fully empty string is rejected here; the text is sent as typed, without trimming.
        if(TextUtils.isEmpty(content)){
            MyToast.show("请输入评价内容");
            return;
        }
        float star1=rtGoodsQuality.getRating();
        float star2=rtGoodsDes.getRating();
        float star3=rtService.getRating();

        // The average is rounded up to one decimal place, away from zero. For ratings 4, 4 and 5,
        // 13/3 gives 4.333…, which becomes 4.4. A whole average such as 4, 4 and 4 stays 4.0.
        float star=(star1+star2+star3)/3.0f;
        BigDecimal bigDecimal=new BigDecimal(star);
        star= bigDecimal.setScale(1,BigDecimal.ROUND_UP).floatValue();
        callBack(HttpCent.commentBroker(content,bean.getBroker_id(),star,star1,star2,star3),1001);

    }

    @Override
    public void onSucess(Object o, int id) {
        super.onSucess(o, id);
        if(id==1001){
            MyToast.show("评论成功！");
            // The launching intent is returned unchanged, so the caller only learns that the
            // review succeeded.
            setResult(Activity.RESULT_OK,getIntent());
            finish();
        }
    }
}
