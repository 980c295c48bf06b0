/*
 * Shows one customer's details and follow-up records, and lets the user add a record. initView
 * reads the CustomerEntity passed under "extra" and requests the client info by its id under
 * callback id 1001. onSucess then fills the text views and the record list from the parsed
 * CustomerBean. The add view opens AddFollowActivity with the same entity, and a RESULT_OK return
 * sends the same request again, so the list is rebuilt from fresh data.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.CustomerBean;
import com.drametor.houseapp.entity.me.CustomerEntity;
import com.drametor.houseapp.entity.me.RemarksBean;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.activity.home.AddFollowActivity;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;

public class CustomerActivity extends BaseActivity {

    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_customer_sex)
    TextView tvCustomerSex;
    @BindView(R.id.tv_customer_grade_lable)
    TextView tvCustomerGradeLable;
    @BindView(R.id.tv_customer_grade)
    TextView tvCustomerGrade;
    @BindView(R.id.rl_grade)
    RelativeLayout rlGrade;
    @BindView(R.id.tv_add_progress)
    TextView tvAddProgress;
    @BindView(R.id.lv_progress)
    RecyclerView lvProgress;
    /**
     * Set from the launching intent in initView and reused for every reload and for the follow-up
     * screen. initView reads its id at once, so the starter must pass it under "extra".
     */
    CustomerEntity customerEntity;

    @Override
    public void initView() {
        setTitle("客户信息");
        RefreshUtils.initList(lvProgress);
        customerEntity = getIntent().getParcelableExtra("extra");
        callBack(BrokerHttpCent.clientInfo(customerEntity.getId() + ""), 1001);
        tvAddProgress.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", customerEntity);
            // Request code 1001 here is matched in onActivityResult. It is separate from the 1001
            // callback id of the HTTP request, and the two only share a value.
            UIUtils.jumpToPage(bundle, this, AddFollowActivity.class, 1001);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSucess(Object result, int id) {
        // The base handler runs first. Only callback id 1001, the client info request, is handled
        // here.
        super.onSucess(result, id);
        if (id == 1001) {
            // result is turned into text and parsed by fastjson into a CustomerBean. Its detail
            // supplies the header fields and its remarks fill the list.
            CustomerBean customerBean = JSONObject.parseObject(result.toString(), CustomerBean.class);
            tvCustomerName.setText(customerBean.getDetail().getName());
            tvCustomerPhone.setText(customerBean.getDetail().getPhone());
            // Sex 0 shows 女, and every other value, including unexpected ones, shows 男.
            tvCustomerSex.setText(customerBean.getDetail().getSex() == 0 ? "女" : "男");
            // Levels 1 to 4 each map to a label. Any other level leaves tvCustomerGrade with its
            // previous text; for example, level 5 on a reload keeps the earlier label.
            if (customerBean.getDetail().getLevel() == 1)
                tvCustomerGrade.setText("重点");
            else if (customerBean.getDetail().getLevel() == 2)
                tvCustomerGrade.setText("待看房");
            else if (customerBean.getDetail().getLevel() == 3)
                tvCustomerGrade.setText("已看房");
            else if (customerBean.getDetail().getLevel() == 4)
                tvCustomerGrade.setText("无效");
            // A new adapter is built on each successful load, so a reload replaces the whole list
            // instead of appending to it.
            BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<RemarksBean, BaseViewHolder>(R.layout.adapter_progress, customerBean.getRemarks()) {
                @Override
                protected void convert(BaseViewHolder helper, RemarksBean item) {
                    helper.setText(R.id.tv_time, item.getPublish_time());
                    helper.setText(R.id.tv_content, item.getRemark());
                }
            };
            lvProgress.setAdapter(baseQuickAdapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 1001 reloads. A cancelled follow-up screen leaves
        // the shown data as it is.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            callBack(BrokerHttpCent.clientInfo(customerEntity.getId() + ""), 1001);
        }
    }

}
