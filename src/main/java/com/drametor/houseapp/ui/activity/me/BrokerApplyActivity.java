/*
 * Collects an agent's application: real name, ID number, years of work, introduction, remark, an
 * agency chosen in AgentActivity, and four photos uploaded through OssUtils. When started with a
 * BrokerStateBean extra, initData pre-fills every field and photo key so an earlier application
 * can be edited and resent under its id. Each photo slot opens a picker under its own code, 1002
 * to 1005. onActivityResult stores that code and starts the upload, and onEvent later writes the
 * returned key into the slot the stored code names. Submitting checks the text fields and then the
 * photo keys, sends BrokerHttpCent.apply under code 1001, and closes the screen once that request
 * succeeds.
 */
package com.drametor.houseapp.ui.activity.me;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.BrokerStateBean;
import com.drametor.houseapp.entity.me.CompayEntity;
import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.OssUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.MyToast;
import com.drametor.houseapp.widget.ShapeImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

//经纪人入驻
public class BrokerApplyActivity extends BaseActivity {
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    @BindView(R.id.tv_agent)
    MyItemTextView tvAgent;
    @BindView(R.id.iv_idcard_positive)
    ShapeImageView ivIdcardPositive;
    @BindView(R.id.iv_idcard_reverse)
    ShapeImageView ivIdcardReverse;
    @BindView(R.id.iv_work_no)
    ShapeImageView ivWorkNo;
    @BindView(R.id.iv_work_prove)
    ShapeImageView ivWorkProve;
    @BindView(R.id.tv_sure_apply)
    TextView tvSureApply;
    @BindView(R.id.et_work_year)
    EditText etWorkYear;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.et_attention)
    EditText etAttention;
    /**
     * Holds the request code of the last photo upload started, so onEvent can tell which image
     * slot an UploadEvent belongs to; a newer upload overwrites it before an earlier one reports
     * back.
     */
    private int requestCode;//上传的key值
    /**
     * Photo keys start as "" so the submit checks treat a slot with no photo as missing. They hold
     * upload keys from UploadEvent or the bean, never local file paths.
     */
    private String idCardPisitive = "";
    private String idCardReverse = "";
    private String workNo = "";
    private String workProve = "";
    /**
     * Null for a new application; when present it is used only to fill the form in initData.
     */
    private BrokerStateBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_borker;
    }

    @Override
    public void initView() {
        setTitle("经纪人入驻");
        useEvent();
    }
    /**
     * Stays 0 when there is no bean; otherwise it takes the bean's id and is sent as the first
     * apply argument.
     */
    private int id=0;
    @Override
    public void initData() {
        // Without this extra the form keeps its empty defaults and the photo keys stay "".
        bean = getIntent().getParcelableExtra("extra");
        if (bean!=null){
            etRealName.setText(bean.getReal_name());//真实姓名
            etIdNumber.setText(bean.getId_card_numbere());//身份证号码
            tvAgent.setMsg(bean.getCompany_name());//代理机构
            id=bean.getId();
            // getEntry_time must hold a numeric string here, because Double.valueOf throws on null
            // or non-numeric text before the value is formatted for display.
            etWorkYear.setText(UIUtils.getDoubleString(Double.valueOf(bean.getEntry_time())));//工作年限
            etIntro.setText(bean.getIntroduction());//个人简介
            etAttention.setText(bean.getRemark());//备注
            // The key and the preview come from the same value, so a pre-filled slot both shows
            // and submits its stored photo without a new upload.
            idCardPisitive = bean.getId_card_front();//身份证正面照
            GlideUtils.load(this,ivIdcardPositive,bean.getId_card_front());//身份证正面照
            idCardReverse = bean.getId_card_back();//身份证背面照
            GlideUtils.load(this,ivIdcardReverse,bean.getId_card_back());//身份证背面照
            workNo = bean.getName_card();//经纪人工作牌
            GlideUtils.load(this,ivWorkNo,bean.getName_card());//经纪人工作牌
            workProve = bean.getCompany_certificate();//工作证明
            GlideUtils.load(this,ivWorkProve,bean.getCompany_certificate());//工作证明
            // Kept so that resubmitting without choosing an agency again still sends the existing
            // agency id.
            intermediary_id = bean.getIntermediary_id();//所在代理机构id;
            tvAgent.setMsg(bean.getCompany_name());//代理机构
        }

    }

    /**
     * 0 until an agency is picked or pre-filled; apply receives it as a decimal string, so 12
     * becomes "12".
     */
    private int intermediary_id;//所在代理机构id;

    /**
     * All six clickable views share this handler, which branches on the view id.
     */
    @OnClick({R.id.tv_agent, R.id.iv_idcard_positive, R.id.iv_idcard_reverse,
            R.id.iv_work_no, R.id.iv_work_prove, R.id.tv_sure_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agent:
                // The agency screen answers through onActivityResult under 1001. That is the same
                // number the submit request uses, but submit results arrive through onSucess, so
                // the two never meet.
                UIUtils.jumpToPage(this, AgentActivity.class, 1001);
                break;
            case R.id.iv_idcard_positive:
                // Each picker asks for one image; the code, 1002 here, names the slot and is
                // carried through onActivityResult and onEvent.
                UIUtils.startPicker(this, 1, 1002);
                break;
            case R.id.iv_idcard_reverse:
                UIUtils.startPicker(this, 1, 1003);
                break;
            case R.id.iv_work_no:
                UIUtils.startPicker(this, 1, 1004);
                break;
            case R.id.iv_work_prove:
                UIUtils.startPicker(this, 1, 1005);
                break;
            case R.id.tv_sure_apply:
                // Values are trimmed, so a field holding only spaces counts as empty.
                String realName = etRealName.getText().toString().trim();
                String idNumber = etIdNumber.getText().toString().trim();
                String workYear = etWorkYear.getText().toString().trim();
                String intro = etIntro.getText().toString().trim();
                String attention = etAttention.getText().toString().trim();
                // The checks run in a fixed order and return at the first gap, so each tap shows
                // only one message, for the earliest missing field.
                if (TextUtils.isEmpty(realName)) {
                    MyToast.show("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idNumber)) {
                    MyToast.show("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(workYear)) {
                    MyToast.show("请输入工作年限");
                    return;
                }
                if (TextUtils.isEmpty(intro)) {
                    MyToast.show("请输入个人简介");
                    return;
                }
                if (TextUtils.isEmpty(attention)) {
                    MyToast.show("请输入备注");
                    return;
                }

                // Photo checks run after all text checks. A key is non-empty only once its
                // UploadEvent has arrived or the bean supplied it, so a photo still uploading
                // counts as missing.
                if (TextUtils.isEmpty(idCardPisitive)) {
                    MyToast.show("请选择身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(idCardReverse)) {
                    MyToast.show("请选择身份证背面照");
                    return;
                }
                if (TextUtils.isEmpty(workNo)) {
                    MyToast.show("请选择工作牌");
                    return;
                }
                if (TextUtils.isEmpty(workProve)) {
                    MyToast.show("请选择工作证明");
                    return;
                }
                // The argument order is fixed by BrokerHttpCent.apply; only code 1001 makes
                // onSucess close the screen.
                callBack(BrokerHttpCent.apply(id,workYear, realName, intro, idNumber,intermediary_id + "", attention,
                        idCardPisitive, idCardReverse, workNo, workProve), 1001);
                break;
        }
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        if (requestCode == 1001) {
            MyToast.show("申请提交成功！");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelling a picker or the agency screen returns here with nothing changed, and
        // requestCode keeps its previous value.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1002:
                // Only the first item is read, because each picker was opened for a single image.
                List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(intent);
                // Set before the upload starts, so the UploadEvent that follows is routed to this
                // slot.
                this.requestCode = requestCode;
                OssUtils.upload(this, list1.get(0).getPath());
                break;
            case 1003:
                List<LocalMedia> list2 = PictureSelector.obtainMultipleResult(intent);
                this.requestCode = requestCode;
                OssUtils.upload(this, list2.get(0).getPath());
                break;
            case 1004:
                List<LocalMedia> list3 = PictureSelector.obtainMultipleResult(intent);
                this.requestCode = requestCode;
                OssUtils.upload(this, list3.get(0).getPath());
                break;
            case 1005:
                List<LocalMedia> list4 = PictureSelector.obtainMultipleResult(intent);
                this.requestCode = requestCode;
                OssUtils.upload(this, list4.get(0).getPath());
                break;
            case 1001:
                // The agency screen returns a CompayEntity under "extra"; its name is displayed
                // and its id becomes intermediary_id.
                CompayEntity bean = intent.getParcelableExtra("extra");
                tvAgent.setMsg(bean.getCompany_name());
                intermediary_id = bean.getId();
                break;
        }
    }

    /**
     * Routes the uploaded key by the request code of the last upload started; picking an agency or
     * cancelling a picker does not change it.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        // Example: picking the back of the ID card sets requestCode to 1003, and the next
        // UploadEvent stores its key in idCardReverse and shows it in that slot.
        switch (requestCode) {
            case 1002:
                idCardPisitive = event.getKey();
                GlideUtils.load(this, ivIdcardPositive, idCardPisitive);
                break;
            case 1003:
                idCardReverse = event.getKey();
                GlideUtils.load(this, ivIdcardReverse, idCardReverse);
                break;
            case 1004:
                workNo = event.getKey();
                GlideUtils.load(this, ivWorkNo, workNo);
                break;
            case 1005:
                workProve = event.getKey();
                GlideUtils.load(this, ivWorkProve, workProve);
                break;
            // Before any upload has started, requestCode is 0, so an event arriving then changes
            // nothing.
            default:
                break;
        }
    }
}
