/*
 * Shows the about screen: it requests about-us data under request code 1001, runs an update check
 * under 1002 when the version row is tapped, and opens the user and privacy agreement pages in
 * H5Activity. Both network replies come back through onSucess, which routes on the request code.
 * The update reply fills the url field, and the update dialog's button reads it later, so the
 * dialog only ever offers the link from the most recent check.
 */
package com.drametor.houseapp.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.AboutUsBean;
import com.drametor.houseapp.entity.me.VersionBean;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.H5Activity;
import com.drametor.houseapp.utils.DownloadUtil;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.MyToast;

import java.util.List;

public class AboutActivity extends BaseActivity {


    /**
     * Parsed from the about-us reply in onSucess under request code 1001.
     */
    private AboutUsBean bean;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_version)
    MyItemTextView tvVersion;

    /**
     * Download link taken from the android_down_link entry of the update reply; while it is still
     * empty, tapping the update button does nothing.
     */
    private String url = "";
    @BindView(R.id.tv_teamwork)
    TextView tvTeamwork;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("关于我们");
        tvVersion.setMsg("V1.1.0");
        // The reply is handled in onSucess under request code 1001.
        callBack(HttpCent.aboutUs(), 1001);

    }

    @OnClick({R.id.tv_evalute, R.id.tv_version, R.id.tv_agreement, R.id.tv_teamwork})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_version://更新
                callBack(HttpCent.update(), 1002);
                break;

            case R.id.tv_agreement://用户协议
                Bundle bundle = new Bundle();
                bundle.putString("extra", "用户协议");
                // The base address comes from the house.server system property, falling back to a
                // built-in default, with the page path appended; H5Activity receives the title
                // under extra and the full address under contact.
                bundle.putString("contact", System.getProperty("house.server", "http://203.0.113.10") + "/agree/user_agreement.html");
                UIUtils.jumpToPage(H5Activity.class, bundle);

                break;
            case R.id.tv_teamwork://隐私协议
                bundle = new Bundle();
                bundle.putString("extra", "隐私协议");
                bundle.putString("contact", System.getProperty("house.server", "http://203.0.113.10") + "/agree/privacy_agreement.html");
                UIUtils.jumpToPage(H5Activity.class, bundle);
                break;
        }
    }

    @Override
    public void onSucess(Object body, int requestCode) {
        super.onSucess(body, requestCode);
        switch (requestCode) {
            case 1001:
                bean = JSONObject.parseObject(body.toString(), AboutUsBean.class);


                break;
            case 1002:
                // These defaults mean a reply with no matching entries yields version 2 and no
                // required update, which ends in the up-to-date toast.
                boolean isUpdate = false;
                int version = 2;//默认版本号
                List<VersionBean> list = JSONObject.parseArray(body.toString(), VersionBean.class);
                for (VersionBean bean : list) {
                    // Entries are matched by code; Integer.valueOf throws NumberFormatException if
                    // the version value is not a whole number, and any is_update value other than
                    // N marks the update as required.
                    if (bean.getCode().equals("android_version")) version = Integer.valueOf(bean.getValue());
                    if (bean.getCode().equals("android_is_update")) isUpdate = !bean.getValue().equals("N");
                    if (bean.getCode().equals("android_down_link")) url = bean.getValue();
                }

                // Example: entries android_version=3 and android_is_update=Y give version 3 and
                // isUpdate true, so the single-button alert is shown; with android_is_update=N the
                // two-button dialog appears instead, whose left button has no listener. A version
                // of 2 or less only shows the toast.
                if (version > 2) {

                    // A required update gets an alert that offers only the update button.
                    if (isUpdate) {
                        ConfirmDialog.showAlert(this, "检测更新", "当前版本已有最新版本，请更新", "立即更新", new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                if (!TextUtils.isEmpty(url)) DownloadUtil.get().installApk(AboutActivity.this, url);
                            }
                        });
                    } else {
                        // The optional case adds a decline button with a null listener next to the
                        // update button.
                        ConfirmDialog.showDialog(this, "检测更新", "当前版本已有最新版本，请更新", "暂不", "立即更新", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                if (!TextUtils.isEmpty(url)) DownloadUtil.get().installApk(AboutActivity.this, url);
                            }
                        });
                    }
                } else {
                    MyToast.show("当前版本为最新版本");
                }
                break;
        }

    }

}
