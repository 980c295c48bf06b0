/*
 * Shows AMap address suggestions as rows with a name, a district-plus-address line and a check
 * mark. A tapped suggestion is handed to the listener set through setOnItemClickLisenter, and a
 * tap does nothing if no listener is set.
 */
package com.drametor.houseapp.ui.adapter;

import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;

public class SearchAddressAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.mOnItemClickLisenter = onItemClickLisenter;
    }

    public interface OnItemClickLisenter {
        void onItemClick(Tip tip);
    }

    private OnItemClickLisenter mOnItemClickLisenter;

    public SearchAddressAdapter() {
        super(R.layout.adapter_seach_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        ((TextView) helper.getView(R.id.tv_address_name)).setText(item.getName());
        // Only a tip whose POI id is the string "1" shows the check mark, and every other id hides
        // it, so a reused row never keeps an old mark.
        if (item.getPoiID().equals("1")) {
            helper.setVisible(R.id.iv_check, true);
        } else {
            helper.setVisible(R.id.iv_check, false);
        }
        // District and address are joined with no separator between them.
        helper.setText(R.id.tv_address_address, item.getDistrict() + item.getAddress());
        helper.itemView.setOnClickListener(v -> {
            if (mOnItemClickLisenter != null) {
                mOnItemClickLisenter.onItemClick(item);
            }
        });
    }
}
