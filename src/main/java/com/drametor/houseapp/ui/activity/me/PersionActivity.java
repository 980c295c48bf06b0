/*
 * Shows and edits the user's profile: avatar, nickname, sex and real-name status. On start it
 * fetches the user under network code 1002, saves the parsed Auth and fills the rows from it. Each
 * edit changes one of head, nick or sex, then posts all three with saveUser under network code
 * 1001, whose success only shows a toast. The edits are a nickname returned from EditActivity, a
 * choice in the sex picker, or an avatar uploaded through OssUtils and returned as an UploadEvent.
 * Codes given to callBack are separate from activity request codes, so 1001 and 1002 mean
 * different things in onSucess and onActivityResult.
 */
package com.drametor.houseapp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.Auth;
import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.OssUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.MyToast;
import com.drametor.houseapp.widget.ShapeImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p>描述：个人资料</p>
 */
public class PersionActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ShapeImageView ivImage;
    @BindView(R.id.tv_nickname)
    MyItemTextView tvNickname;
    @BindView(R.id.tv_sex)
    MyItemTextView tvSex;
    @BindView(R.id.tv_auth)
    MyItemTextView tvAuth;
    /**
     * Current profile values. Every saveUser call sends all three, so each must hold the latest
     * server or edited value before any save.
     */
    private String nick = "";
    private String head = "";
    private int sex = 0;
    /**
     * 1001 from the start of an avatar upload until onEvent applies it; onEvent reads it to
     * decide whether an upload belongs to the avatar.
     */
    private int requestCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_persion;
    }

    @Override
    public void initView() {
        setTitle("个人资料");
        callBack(HttpCent.getUser(), 1002);
        useEvent();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.rl_image, R.id.tv_nickname, R.id.tv_sex, R.id.tv_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_image:
                // Opens the picker for a single image; the choice comes back to onActivityResult
                // under 1001.
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_auth:
                UIUtils.jumpToPage(this, RealAuthActivity.class, 1003);
                break;
            case R.id.tv_nickname:
                Bundle bundle = new Bundle();
                bundle.putString("extra", "名字");
                bundle.putString("poiname", nick);
                // The current nickname is passed in for editing; the edited text comes back under
                // activity code 1002 in the "extra" extra.
                UIUtils.jumpToPage(bundle, this, EditActivity.class, 1002);
                break;
            case R.id.tv_sex:
                showSex(tvSex);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1002:
                // The Auth is saved to AuthManager before the rows are filled, and head, nick and
                // sex are copied from it so later saves start from the server's values.
                Auth auth = JSONObject.parseObject(result.toString(), Auth.class);
                AuthManager.save(auth);
                GlideUtils.loadCircle(this, ivImage, auth.getImg());
                head = auth.getImg();
                tvNickname.setMsg(auth.getName());
                nick = auth.getName();
                sex = auth.getSex();
                tvSex.setMsg(auth.getSex() == 0 ? "女" : "男");
                // is_real 0 shows 未认证 and keeps the row clickable; any other value shows 已认证 and
                // disables the row, so RealAuthActivity can no longer be opened from here.
                tvAuth.setMsg(auth.getIs_real() == 0 ? "未认证" : "已认证");
                tvAuth.setEnabled(auth.getIs_real() == 0);
                break;
            case 1001:
                // 1001 is the saveUser response for all three edit paths, so one toast covers each
                // of them.
                MyToast.show("修改成功");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case 1001:
                    // The picker was opened for one image, so only the first entry is uploaded.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Marks the pending upload as the avatar; onEvent checks this value and then
                    // clears it.
                    this.requestCode = requestCode;
                    OssUtils.upload(this, list.get(0).getPath());
                    break;
                case 1002:
                    nick = data.getStringExtra("extra");
                    tvNickname.setMsg(nick);
                    callBack(HttpCent.saveUser(head, nick, sex), 1001);
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Uploads from other screens also post UploadEvent, so only the upload started here (1001)
        // is applied, and only once.
        if (requestCode == 1001) {
            requestCode = 0;
            // The uploaded key becomes the avatar used both for display and for the save that
            // follows.
            head = event.getKey();
            GlideUtils.loadCircle(this, ivImage, head);
            callBack(HttpCent.saveUser(head, nick, sex), 1001);
        }
    }

    /**
     * 选择性别
     */
    public void showSex(View view) {
        OptionPicker picker = new OptionPicker(this, new String[]{"男", "女"});
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(ContextCompat.getColor(this, R.color.green), 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The picker order is the reverse of the stored code: picking index 0 (男) stores 1
                // and index 1 (女) stores 0. The next line turns either code back into the same
                // label.
                sex = index == 0 ? 1 : 0;
                tvSex.setMsg(sex == 0 ? "女" : "男");
                callBack(HttpCent.saveUser(head, nick, sex), 1001);
            }
        });
        picker.show();
    }
}
