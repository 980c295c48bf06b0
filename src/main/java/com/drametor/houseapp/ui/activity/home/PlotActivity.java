/*
 * Shows the user's communities fetched from the server in a list and, in selection mode, hands the
 * tapped community back to the caller. initView sets up the list, adapter and tap handler, and
 * initData sends the request with code 1001. onSucess parses the reply into list and gives that
 * same list to the adapter. The tap handler reads list by position, so a tap only works once the
 * reply has been parsed.
 */
package com.drametor.houseapp.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.PropertyBean;
import com.drametor.houseapp.network.PropertyHttpCent;
import com.drametor.houseapp.ui.adapter.PlotAdapter;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

public class PlotActivity extends BaseActivity {

    @BindView(R.id.lv_plot)
    RecyclerView lvPlot;


    PlotAdapter adapter;
    private List<PropertyBean> list;
    /**
     * Defaults to true and is then set from the boolean "extra"; a missing extra also gives true,
     * which enables selection.
     */
    private boolean click=true;

    @Override
    protected int getLayout() {
        return R.layout.activity_plot;
    }

    @Override
    public void initView() {
        setTitle("我的小区");
        click=getIntent().getBooleanExtra("extra",true);
        RefreshUtils.initList(lvPlot);

        adapter = new PlotAdapter();
        lvPlot.setAdapter(adapter);

        // When click is false, taps do nothing; otherwise position indexes into list, which is set
        // from the same parse that fills the adapter, so rows and entries line up.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if(!click){
            }else {//选择小区
                // The launching intent is reused as the result, with the chosen PropertyBean under
                // the same "extra" key.
                Intent intent = getIntent();
                intent.putExtra("extra",list.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        callBack(PropertyHttpCent.communityUser(), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            // The reply's string form is parsed as a JSON array of PropertyBean.
            list = JSONObject.parseArray(result.toString(), PropertyBean.class);
            adapter.setNewData(list);
            RefreshUtils.noEmpty(adapter,lvPlot);
        }
    }
}
