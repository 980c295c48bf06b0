/*
 * Fetches a list of companies and returns the one the user taps to the screen that launched this
 * one. initView sends request 1001. onSucess parses the reply as a JSON array of CompayEntity and
 * builds an adapter that shows each company_name. A tap puts that item under "extra" in the result
 * and finishes with RESULT_OK.
 */
package com.drametor.houseapp.ui.activity.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.CompayEntity;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

public class AgentActivity extends BaseActivity {

    @BindView(R.id.lv_agent)
    RecyclerView lvAgent;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("所属中介");
        RefreshUtils.initList(lvAgent);
        callBack(BrokerHttpCent.company(),1001);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);

        // The base class sees every reply first, and only the reply tagged 1001 by initView builds
        // the list.
        if (requestCode == 1001) {
            final List<CompayEntity> list = JSONObject.parseArray(data.toString(), CompayEntity.class);


            BaseQuickAdapter adapter = new BaseQuickAdapter<CompayEntity, BaseViewHolder>(R.layout.item_area, list) {
                @Override
                protected void convert(BaseViewHolder helper, CompayEntity item) {
                    helper.setText(R.id.tv_area_name,item.getCompany_name());
                }
            };

            lvAgent.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {

                // The intent that launched this screen is reused as the result, so any extras the
                // caller put in come back along with the chosen company.
                Intent intent = getIntent();
                intent.putExtra("extra", list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });

            RefreshUtils.noEmpty(adapter, lvAgent);

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agent;
    }

}
