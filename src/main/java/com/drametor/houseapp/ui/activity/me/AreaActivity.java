/*
 * Fetches the list of residential areas and returns the one the user taps to the caller. initView
 * sends request 1001, and onSucess parses the reply as a JSON array of AreaBean, showing each name
 * in an item_area row. A tap puts that AreaBean under "extra" in the launching intent, sets
 * RESULT_OK and finishes, so this screen is meant to be started for a result.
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
import com.drametor.houseapp.entity.me.AreaBean;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

public class AreaActivity extends BaseActivity {

    @BindView(R.id.lv_area)
    RecyclerView lvArea;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("小区列表");
        RefreshUtils.initList(lvArea);
        callBack(HouseHttpCent.getArea(),1001);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);

        if (requestCode == 1001) {
            // The whole reply is taken as a JSON array text. The final list is captured by the
            // click lambda, so a position maps straight to the bean shown in that row.
            final List<AreaBean> list = JSONObject.parseArray(data.toString(), AreaBean.class);


            BaseQuickAdapter adapter = new BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_area, list) {
                @Override
                protected void convert(BaseViewHolder helper, AreaBean item) {
                    helper.setText(R.id.tv_area_name,item.getName());
                }
            };

            lvArea.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {

                // Reusing getIntent() means the result carries the caller's own extras too, with
                // "extra" added or replaced.
                Intent intent = getIntent();
                intent.putExtra("extra", list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });

            RefreshUtils.noEmpty(adapter, lvArea);

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_area;
    }

}
