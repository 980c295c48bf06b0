/*
 * Shows a list of PropertyType entries received in the "extra" intent extra, each labelled by its
 * type name. Tapping an entry puts it under "extra" on the launching intent, returns RESULT_OK and
 * closes the screen. The layout and item views are shared with the area list.
 */
package com.drametor.houseapp.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.PropertyType;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

public class ServiceTypeActivity extends BaseActivity {


    @BindView(R.id.lv_area)
    RecyclerView lvArea;
    /**
     * Entries from the intent. The adapter displays this list, and the click handler indexes into
     * it by position.
     */
    private List<PropertyType> list;

    @Override
    protected int getLayout() {
        return R.layout.activity_area;
    }

    @Override
    public void initView() {
        list = getIntent().getParcelableArrayListExtra("extra");
        setTitle("服务类型");
        RefreshUtils.initList(lvArea);
        BaseQuickAdapter<PropertyType, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<PropertyType, BaseViewHolder>(R.layout.item_area, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, PropertyType item) {
                baseViewHolder.setText(R.id.tv_area_name, item.getType_name());
            }
        };
        lvArea.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reusing the launching intent means the chosen single entry overwrites the incoming
            // list under the same "extra" key in the result.
            Intent intent = getIntent();
            intent.putExtra("extra", list.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        RefreshUtils.noEmpty(baseQuickAdapter, lvArea);
    }

    @Override
    public void initData() {

    }

}
