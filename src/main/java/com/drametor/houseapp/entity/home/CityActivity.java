/*
 * Shows a list of areas and returns the one the user picks to the activity that started it.
 * initView shows the current area from LocationManeger and requests all areas under code 1001. A
 * tap on the current-area label returns that area at once. When the 1001 response arrives,
 * onSucess binds the parsed areas to the list and returns a tapped one after a confirmation
 * dialog.
 */
package com.drametor.houseapp.entity.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.manage.LocationManeger;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.ConfirmDialog;

import java.util.List;

/**
 * 描述：城市列表
 */
public class CityActivity extends BaseActivity {
    @BindView(R.id.lv_city)
    RecyclerView lvCity;
    @BindView(R.id.tv_now_city)
    TextView tvNowCity;

    @Override
    protected int getLayout() {
        return R.layout.activity_city;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("城市列表");
        RefreshUtils.initList(lvCity);
        tvNowCity.setText(LocationManeger.getAreas());
        // 1001 is the code onSucess checks, so changing one without the other leaves the list
        // unbound.
        callBack(HouseHttpCent.getAllArea(), 1001);
        tvNowCity.setOnClickListener(v -> {
            Intent intent = getIntent();
            // A fresh bean carries only the area name; its check flag stays false.
            AreasBean bean = new AreasBean();
            bean.setArea(LocationManeger.getAreas());
            intent.putExtra("extra", bean);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        if (requestCode == 1001) {
            // The response text is parsed as a JSON array, and each object is mapped onto an
            // AreasBean by property name.
            List<AreasBean> list = JSONObject.parseArray(response.toString(), AreasBean.class);
            BaseQuickAdapter adapter = new BaseQuickAdapter<AreasBean, BaseViewHolder>(R.layout.item_area, list) {
                @Override
                protected void convert(BaseViewHolder helper, AreasBean item) {
                    helper.setText(R.id.tv_area_name, item.getArea());
                }
            };
            lvCity.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    ConfirmDialog.showDialog(this, "温馨提示", "是否切换到" + list.get(position).getArea(), "取消", "切换", null,
                            dialog -> {
                                Intent intent = getIntent();
                                // The item is taken from the list parsed from this response, so
                                // tapping position 2 returns the third parsed area.
                                intent.putExtra("extra", list.get(position));
                                setResult(RESULT_OK, intent);
                                finish();
                            }));
        }
    }
}
