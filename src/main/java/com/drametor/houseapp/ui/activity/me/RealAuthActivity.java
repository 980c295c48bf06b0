/*
 * Collects a real-name verification request: a name, an ID number and three ID photos. Each photo
 * slot opens the single-image picker under its own code (1001 front, 1002 back, 1003 hand-held).
 * onActivityResult records that code and starts an OssUtils upload, and onEvent uses the recorded
 * code to put the returned key and image into the matching slot. Submitting checks all five inputs
 * in order, stops at the first one that fails, and sends them under network code 1001. On success
 * the activity returns RESULT_OK to its caller and closes.
 */
package com.drametor.houseapp.ui.activity.me;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.OssUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyToast;
import com.drametor.houseapp.widget.ShapeImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p>描述：实名认证</p>
 */
public class RealAuthActivity extends BaseActivity {
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    @BindView(R.id.iv_identity_positive)
    ShapeImageView ivIdentityPositive;
    @BindView(R.id.iv_identity_reverse)
    ShapeImageView ivIdentityReverse;
    @BindView(R.id.iv_hand_identity_positive)
    ShapeImageView ivHandIdentityPositive;
    @BindView(R.id.btn_apply_auth)
    Button btnApplyAuth;
    /**
     * Uploaded keys for the three photos. They stay empty until onEvent fills them, and submit
     * refuses while any of them is empty.
     */
    private String identity_positive = "";
    private String identity_reverse = "";
    private String hand_identity_positive = "";
    /**
     * Picker code of the most recent photo choice, which onEvent reads to pick the slot. It is not
     * cleared there, so each UploadEvent goes to the slot chosen last.
     */
    private int requestCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_real;
    }

    @Override
    public void initView() {
        setTitle("实名认证");
        useEvent();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_identity_positive, R.id.iv_identity_reverse, R.id.iv_hand_identity_positive, R.id.btn_apply_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_identity_positive:
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.iv_identity_reverse:
                UIUtils.startPicker(this, 1, 1002);
                break;
            case R.id.iv_hand_identity_positive:
                UIUtils.startPicker(this, 1, 1003);
                break;
            case R.id.btn_apply_auth:
                String realName = etRealName.getText().toString();
                String idNumber = etIdNumber.getText().toString();
                if (TextUtils.isEmpty(realName)) {
                    MyToast.show("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idNumber)) {
                    MyToast.show("请输入身份证号");
                    return;
                }
                // Only the length is checked: 14 characters fail, while 15, 18 or any longer
                // string pass.
                if (idNumber.length() < 15) {
                    MyToast.show("身份证号不正确");
                    return;
                }
                if (TextUtils.isEmpty(identity_positive)) {
                    MyToast.show("身份证正面照不能为空");
                    return;
                }

                if (TextUtils.isEmpty(identity_reverse)) {
                    MyToast.show("身份证背面照不能为空");
                    return;
                }

                if (TextUtils.isEmpty(hand_identity_positive)) {
                    MyToast.show("手持身份证正面照不能为空");
                    return;
                }
                // Network code 1001 here marks the submit response in onSucess; it is unrelated to
                // picker code 1001 for the front photo.
                callBack(HttpCent.real(realName, idNumber, identity_positive, identity_reverse, hand_identity_positive), 1001);

                break;
        }
    }


    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                // Returns the starting intent with RESULT_OK so the caller can tell that the
                // request was accepted.
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Parsed before the switch because every handled code is a picker result. The picker
            // was opened for one image, so only the first entry is uploaded.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            this.requestCode = requestCode;
            switch (requestCode) {
                case 1001:
                    OssUtils.upload(this, list.get(0).getPath());
                    break;
                case 1002:
                    OssUtils.upload(this, list.get(0).getPath());
                    break;
                case 1003:
                    OssUtils.upload(this, list.get(0).getPath());
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Example: picking the back photo sets requestCode to 1002, so the upload's key fills
        // identity_reverse and shows in ivIdentityReverse.
        if (requestCode == 1001) {
            identity_positive = event.getKey();
            GlideUtils.load(this, ivIdentityPositive, identity_positive);
        } else if (requestCode == 1002) {
            identity_reverse = event.getKey();
            GlideUtils.load(this, ivIdentityReverse, identity_reverse);
        } else if (requestCode == 1003) {
            hand_identity_positive = event.getKey();
            GlideUtils.load(this, ivHandIdentityPositive, hand_identity_positive);
        }
    }
}
