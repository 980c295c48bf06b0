/*
 * Binds each BiddingBean to an auction row. The row shows a circular avatar, the name, the publish
 * time formatted by TimeUtils, the price formatted by UIUtils and a check box taken from the
 * bean's check flag. isShow is one flag shared by all rows and changed through setShow; rows show
 * the new value only once they are bound again.
 */
package com.drametor.houseapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.BiddingBean;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.TimeUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;

public class AuctionAdapter extends BaseQuickAdapter<BiddingBean, BaseViewHolder> {

    public AuctionAdapter() {
        super(R.layout.adapter_auction);
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    private boolean isShow = false;

    @Override
    protected void convert(BaseViewHolder helper, BiddingBean item) {
        // setGone takes a visible flag, so the check box appears only while isShow is true and is
        // otherwise removed from the layout.
        helper.setGone(R.id.cb_auction, isShow);
        ShapeImageView imageView=helper.getView(R.id.iv_auction_logo);
        GlideUtils.loadCircle(mContext,imageView,item.getImg());
        helper.setText(R.id.tv_auction_user, item.getName());
        helper.setText(R.id.tv_auction_time, TimeUtils.getMMDDHHMM(item.getPublish_time()));
        helper.setText(R.id.tv_auction_price, UIUtils.getDoubleString(item.getAuction_price()));
        helper.setChecked(R.id.cb_auction, item.isCheck());
    }
}
