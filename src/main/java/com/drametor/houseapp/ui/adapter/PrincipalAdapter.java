/*
 * Shows each contact string, split on "-" into a name and an optional phone, and makes rows that
 * have a phone dial it on tap when CALL_PHONE is granted.
 */
package com.drametor.houseapp.ui.adapter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;

public class PrincipalAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public PrincipalAdapter() {
        super(R.layout.adapter_principal);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // item format: name-phone
        String[] split = item.split("-");
        helper.setText(R.id.tv_principal_name,split[0]);
        // For "A-100" the phone is "100"; for "A-100-200" the extra parts are ignored; "A" alone
        // splits to length 1 and takes the else branch.
        if (split.length>1) {
            helper.setText(R.id.tv_principal_phone, split[1]);
            helper.itemView.setOnClickListener(v -> {
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // no call permission: do nothing
                    return;
                }
                // PhoneUtils.call places the call directly, which is why the permission check
                // comes first.
                PhoneUtils.call(split[1]);
            });
        }else {
            helper.setText(R.id.tv_principal_phone, "");
            // Clearing both the text and the listener stops a recycled row from keeping a previous
            // item's phone number or tap action.
            helper.itemView.setOnClickListener(null);
        }
    }
}
