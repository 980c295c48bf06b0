/*
 * Uses the same checkbox pattern as the other sort lists, but for elevator options: the name and
 * state come from the bean, and user toggles are stored back on it.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.ElevatorBean;

public class ElevatorAdapter extends BaseQuickAdapter<ElevatorBean, BaseViewHolder> {

    public ElevatorAdapter() {
        super(R.layout.adapter_item_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElevatorBean item) {
        helper.setText(R.id.cb_sort,item.getName());
        helper.setChecked(R.id.cb_sort,item.isCheck());

        helper.setOnCheckedChangeListener(R.id.cb_sort,(compoundButton, b) -> {
            // Binding-time setChecked fires the previous row's listener; only a real press may
            // change the bean.
            if (!compoundButton.isPressed()) {//判断点击的是否是自己
                return;
            }
            item.setCheck(b);
        });

    }
}
