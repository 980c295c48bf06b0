/*
 * Shows each OrientationBean as a checkable sort option and writes user toggles back to the bean's
 * check flag, so the list's beans hold the selection state.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.OrientationBean;

public class OrientationAdapter extends BaseQuickAdapter<OrientationBean,BaseViewHolder> {

    public OrientationAdapter() {
        super(R.layout.adapter_item_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrientationBean item) {
        helper.setText(R.id.cb_sort,item.getName());
        // The checked state is applied before the new listener is attached, so on a recycled row
        // the previous item's listener may still fire here.
        helper.setChecked(R.id.cb_sort,item.isCheck());
        helper.setOnCheckedChangeListener(R.id.cb_sort, (buttonView, isChecked) -> {
            // only react to changes made by the user
            if (!buttonView.isPressed()) {
                return;
            }
            // Writing to the bean only after the press guard keeps a recycled row's programmatic
            // setChecked from changing a different item.
            item.setCheck(isChecked);

        });
    }

}
