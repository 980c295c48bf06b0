/*
 * Shows four fixed property-service rows whose icon and buttons are chosen by layout position, not
 * by the entry's contents. Rows 0 and 1 show one booking button, which opens RepairActivity with
 * the id of the PropertyBean set through setBean and the row's name. Rows 2 and 3 show a pay
 * button and a prepay button, which hand the entry to TenementCallBack.toPay and subPay. setBean
 * and setCallBack must be called before those buttons are tapped.
 */
package com.drametor.houseapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.PropertyBean;
import com.drametor.houseapp.entity.home.TenementEntity;
import com.drametor.houseapp.ui.activity.home.RepairActivity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;

public class TenementAdapter extends BaseQuickAdapter<TenementEntity, BaseViewHolder> {
    public TenementAdapter() {
        super(R.layout.adapter_tenement);
    }

    TenementCallBack callBack;
    private PropertyBean bean;

    public PropertyBean getBean() {
        return bean;
    }

    public void setBean(PropertyBean bean) {
        this.bean = bean;
    }

    @Override
    protected void convert(BaseViewHolder helper, TenementEntity item) {
        helper.setText(R.id.tv_service_name, item.getName());
        helper.setText(R.id.tv_service_intro, item.getIntro());
        ShapeImageView ivLogo = helper.getView(R.id.ic_logo);

        // Rows past position 3 match no branch and keep whatever buttons and icon the reused view
        // had.
        if (helper.getLayoutPosition() == 0) {
            // With BaseViewHolder's setGone, true shows the view and false sets it GONE.
            helper.setGone(R.id.tv_subscribe, true);
            helper.setGone(R.id.tv_subscribe_m, false);
            helper.setGone(R.id.tv_subscribe_pay, false);
            GlideUtils.loadRadio(mContext, ivLogo, R.mipmap.ic_tenement_1, 4);
            helper.setText(R.id.tv_subscribe, "去预约");
        } else if (helper.getLayoutPosition() == 1) {
            helper.setGone(R.id.tv_subscribe, true);
            helper.setGone(R.id.tv_subscribe_m, false);
            helper.setGone(R.id.tv_subscribe_pay, false);
            GlideUtils.loadRadio(mContext, ivLogo, R.mipmap.ic_tenement_2, 4);
            helper.setText(R.id.tv_subscribe, "去预约");
        } else if (helper.getLayoutPosition() == 2) {
            helper.setGone(R.id.tv_subscribe, false);
            helper.setGone(R.id.tv_subscribe_m, true);
            helper.setGone(R.id.tv_subscribe_pay, true);
            GlideUtils.loadRadio(mContext, ivLogo, R.mipmap.ic_tenement_3, 4);
            helper.setText(R.id.tv_subscribe_m, "去缴费");
            helper.setText(R.id.tv_subscribe_pay, "预存物业费");
        } else if (helper.getLayoutPosition() == 3) {
            helper.setGone(R.id.tv_subscribe, false);
            helper.setGone(R.id.tv_subscribe_m, true);
            helper.setGone(R.id.tv_subscribe_pay, true);
            GlideUtils.loadRadio(mContext, ivLogo, R.mipmap.ic_tenement_4, 4);
            helper.setText(R.id.tv_subscribe_m, "去缴费");
            helper.setText(R.id.tv_subscribe_pay, "预存停车费");
        }

        // The position is read again at tap time, so the branch follows where the row sits when it
        // is clicked.
        helper.setOnClickListener(R.id.tv_subscribe, v -> {
            if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == 1) {
                Bundle bundle = new Bundle();
                // Every row shares bean, so its id, not the row's entry, identifies the property
                // passed on; the entry supplies only the name under "extra".
                bundle.putInt("id", bean.getId());
                bundle.putString("extra", item.getName());
                UIUtils.jumpToPage(RepairActivity.class, bundle);
            } else {
                callBack.toPay(item);
            }


        });

        // Both pay buttons pass the same entry and only the callback method differs, which lets
        // the listener tell a payment from a prepayment.
        helper.setOnClickListener(R.id.tv_subscribe_m, view -> {
            callBack.toPay(item);
        });
        helper.setOnClickListener(R.id.tv_subscribe_pay, view -> {
            callBack.subPay(item);
        });

    }


    public TenementCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(TenementCallBack callBack) {
        this.callBack = callBack;
    }

    public interface TenementCallBack {
        void toPay(TenementEntity item);

        void subPay(TenementEntity item);
    }
}
