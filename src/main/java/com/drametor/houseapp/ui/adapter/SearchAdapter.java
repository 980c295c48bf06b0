/*
 * Lists saved search history by writing each record's keyword into the single text view of the
 * item_area row layout; rows get no click handling here.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.sql.SearchHistoryModel;

public class SearchAdapter extends BaseQuickAdapter<SearchHistoryModel, BaseViewHolder> {
    public SearchAdapter() {
        super(R.layout.item_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryModel bean) {
        helper.setText(R.id.tv_area_name, bean.getKeyword());
    }
}
