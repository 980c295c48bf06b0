/*
 * Binds each SignUserEntity to a sign-up row with a circular avatar, the name, the phone and a
 * line with the sign-up time. Tapping the phone opens a ConfirmDialog whose right button calls the
 * number through PhoneUtils. It dials only if CALL_PHONE is already granted and never asks for the
 * permission.
 */
package com.drametor.houseapp.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.me.SignUserEntity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.ShapeImageView;

public class BookAdapter extends BaseQuickAdapter<SignUserEntity, BaseViewHolder> {
    public BookAdapter() {
        super(R.layout.adapter_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignUserEntity entity) {
        ShapeImageView head = helper.getView(R.id.iv_user_head);
        GlideUtils.loadCircle(mContext, head, entity.getImg());
        helper.setText(R.id.tv_user_name, entity.getName());
        helper.setText(R.id.iv_phone, entity.getPhone());
            // The publish time is inserted exactly as the entity returns it, without TimeUtils
            // formatting.
            helper.setText(R.id.tv_active_time, String.format("报名时间:%s",entity.getPublish_time()));
        // The cast requires the list's context to be an Activity; any other context throws
        // ClassCastException on tap.
        helper.setOnClickListener(R.id.iv_phone, v ->
        ConfirmDialog.showDialog((Activity) mContext, "拨打电话", entity.getPhone(), "取消", "拨号", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Without the call permission nothing is dialed
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                PhoneUtils.call(entity.getPhone());
            }
        }));
    }
}
