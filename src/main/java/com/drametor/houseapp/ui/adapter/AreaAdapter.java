/*
 * Shows each HouseSortBean as a checkable row labelled with its name, whose checked state is read
 * from and written back to the bean's check flag.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.sort.HouseSortBean;

public class AreaAdapter extends BaseQuickAdapter<HouseSortBean, BaseViewHolder> {


    public AreaAdapter() {
        super(R.layout.adapter_item_sort);
    }


    @Override
    protected void convert(BaseViewHolder helper, HouseSortBean item) {
        helper.setText(R.id.cb_sort, item.getName());
        helper.setChecked(R.id.cb_sort, item.isCheck());
        helper.setOnCheckedChangeListener(R.id.cb_sort, (buttonView, isChecked) -> {
            // Ignores changes made in code, such as setChecked on a recycled row, so only a user
            // press updates the bean.
            if (!buttonView.isPressed()) return;
            item.setCheck(isChecked);
        });
    }
}
