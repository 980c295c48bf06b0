/*
 * Shows the broker's review state from the intent extras: refused, in review or left, each with
 * its own title, icon and text. Only the refused case fetches the broker record, as request 1001;
 * once it arrives its reason replaces the shown text and the button opens BrokerApplyActivity with
 * it, then closes this screen.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.config.BrokerConfig;
import com.drametor.houseapp.entity.me.BrokerStateBean;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.activity.me.BrokerApplyActivity;
import com.drametor.houseapp.utils.UIUtils;

public class BrokerStatusActivity extends BaseActivity {

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_status_content)
    TextView tvStatusContent;
    @BindView(R.id.btn_post_goods)
    Button btnPostGoods;
    private int type;
    private String content;
    private int id;
    private BrokerStateBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_broker_status;
    }

    @Override
    public void initView() {
        // Missing extras give 0 for type and id, and a type matching no case leaves the layout's
        // defaults.
        type = getIntent().getIntExtra("type", 0);
        // The "contact" extra is shown as the status text for refused and left; for refused it is
        // replaced by the fetched reason.
        content = getIntent().getStringExtra("contact");
        id = getIntent().getIntExtra("id", 0);
        if (type == BrokerConfig.AUDIT_REFUED) {
            setTitle("审核未通过");
            ivStatus.setImageResource(R.mipmap.ic_status_refued);
            tvStatusName.setText("您的认证信息未通过");
            tvStatusContent.setText(content);
            btnPostGoods.setText("重新认证");
            callBack(BrokerHttpCent.getBroker(), 1001);
        } else if (type == BrokerConfig.AUDIT_ING) {
            setTitle("等待审核");
            ivStatus.setImageResource(R.mipmap.ic_status_wait);
            tvStatusName.setText("信息提交中");
            tvStatusContent.setText("您的信息正在审核中，请耐心等待");
            // INVISIBLE, not GONE, keeps the button's space so the layout does not shift.
            btnPostGoods.setVisibility(View.INVISIBLE);
        } else if (type == BrokerConfig.AUDIT_OUT) {
            setTitle("已离职");
            ivStatus.setImageResource(R.mipmap.ic_status_wait);
            tvStatusName.setText("您当前处于离职状态");
            tvStatusContent.setText(content);
            btnPostGoods.setVisibility(View.INVISIBLE);
        }
        btnPostGoods.setOnClickListener(view -> {
            // Until the fetch succeeds bean is null, so clicks do nothing instead of opening the
            // form with no data.
            if(bean==null){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", bean);
            UIUtils.jumpToPage(BrokerApplyActivity.class, bundle);
            // Closing here means going back from the apply screen does not return to this status.
            finish();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        if (requestCode == 1001) {
            // The fetched record is kept for the button, which passes it to the apply screen as
            // the "extra" parcelable, and its reason is shown.
            bean = JSONObject.parseObject(o.toString(), BrokerStateBean.class);
            tvStatusContent.setText(bean.getReason());
        }
    }
}
