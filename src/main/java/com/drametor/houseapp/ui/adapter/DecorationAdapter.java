/*
 * A checkbox list of decoration options: each row shows the bean's name and checked state. A user
 * toggle writes the new state back into the bean, so the beans themselves hold the selection.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.DecorationBean;

public class DecorationAdapter extends BaseQuickAdapter<DecorationBean, BaseViewHolder> {

    public DecorationAdapter() {
        super(R.layout.adapter_item_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorationBean item) {
        helper.setText(R.id.cb_sort,item.getName());
        helper.setChecked(R.id.cb_sort,item.isCheck());

        helper.setOnCheckedChangeListener(R.id.cb_sort,(compoundButton, b) -> {
            // setChecked above runs while a recycled row still has the previous item's listener
            // attached. The isPressed test stops that call from rewriting the old bean.
            if (!compoundButton.isPressed()) {//判断点击的是否是自己
                return;
            }
            item.setCheck(b);
        });
    }
}
