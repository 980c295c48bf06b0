/*
 * Shows one legal counselor's profile, read as a Parcelable from the launch intent under the key
 * "extra", and offers two ways to contact them. initData fills in the logo, name, type, firm and
 * introduction from that entity. The click handler either closes the screen, opens a confirm
 * dialog that dials the counselor's phone, or starts a RongIM private chat addressed by the
 * counselor's user id.
 */
package com.drametor.houseapp.ui.activity.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.LawCounselorEntity;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.ShapeImageView;

import io.rong.imkit.RongIM;

public class LawInfoActivity extends BaseActivity {

    @BindView(R.id.ll_law_title)
    LinearLayout llLawTitle;
    @BindView(R.id.iv_law_logo)
    ShapeImageView ivLawLogo;
    @BindView(R.id.tv_law_name)
    TextView tvLawName;
    @BindView(R.id.tv_law_position)
    TextView tvLawPosition;
    @BindView(R.id.tv_law_unit)
    TextView tvLawUnit;
    @BindView(R.id.tv_law_infp)
    TextView tvLawInfp;
    @BindView(R.id.tv_contact_law)
    TextView tvContactLaw;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_contact_msg)
    TextView tvContactMsg;

    /**
     * Set once in initData and then read by the click handler; both contact actions do nothing
     * while it is null.
     */
    LawCounselorEntity entity;

    @Override
    protected int getLayout() {
        return R.layout.activity_law_info;
    }

    @Override
    public void initData() {
        entity = getIntent().getParcelableExtra("extra");
        GlideUtils.loadCircle(this, ivLawLogo, entity.getImg());
        tvLawName.setText(entity.getName());
        tvLawPosition.setText(entity.getType());
        // Inserts the firm name into a fixed label with String.format, so a null firm name appears
        // as the text "null".
        tvLawUnit.setText(String.format("就职律所：%s", entity.getCompany_name()));
        tvLawInfp.setText(entity.getIntroduction());
    }

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, llLawTitle);

    }

    @OnClick({R.id.iv_back, R.id.tv_contact_law, R.id.tv_contact_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_contact_law:
                if (entity == null) {
                    return;
                }
                // The dialog shows the phone number as its message, and the lambda passed last is
                // the step that dials.
                ConfirmDialog.showDialog(this, "拨打电话", entity.getPhone(), "取消", "拨打", null, dialog -> {
                    // The call goes through only if CALL_PHONE is already granted. No permission
                    // is requested here, so without it, confirming the dialog does nothing.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    PhoneUtils.call(entity.getPhone());
                });
                break;
            case R.id.tv_contact_msg:
                if (entity == null) {
                    return;
                }
                // Turns the user id into a string by appending "", because RongIM takes the chat
                // target id as a string; the counselor's name is passed as the chat title.
                RongIM.getInstance().startPrivateChat(this, entity.getUser_id() + "", entity.getName());
                break;
        }
    }
}
