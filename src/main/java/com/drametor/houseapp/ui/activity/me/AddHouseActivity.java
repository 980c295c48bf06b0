/*
 * Collects a new property listing (community, house number, area, price, entrust type and three
 * photos) and submits it with HouseHttpCent.userAddHouse. Each photo is picked under its own
 * request code, 1001 to 1003, and uploaded through OssUtils. Its key arrives later in onEvent,
 * which uses the requestCode field saved at pick time to decide which photo the key belongs to.
 * The community comes back from AreaActivity under 1004. Submit sends only when every input is
 * present, and a successful reply closes the screen.
 */
package com.drametor.houseapp.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.AreaBean;
import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.OssUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyToast;
import com.drametor.houseapp.widget.ShapeImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class AddHouseActivity extends BaseActivity {


    @BindView(R.id.tv_entrust_style)
    TextView tvEntrustStyle;
    @BindView(R.id.et_house_no)
    EditText etHouseNo;
    @BindView(R.id.iv_idcard_positive)
    ShapeImageView ivIdcardPositive;
    @BindView(R.id.iv_idcard_reverse)
    ShapeImageView ivIdcardReverse;
    @BindView(R.id.iv_house_property)
    ShapeImageView ivHouseProperty;
    @BindView(R.id.et_house_area)
    EditText etHouseArea;
    @BindView(R.id.et_expect_price)
    EditText etExpectPrice;
    @BindView(R.id.tv_sure_apply)
    TextView tvSureApply;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;


    /**
     * Upload keys for the three photos; each stays empty until onEvent stores one, and submit
     * refuses to send while any of them is empty.
     */
    private String idCardPisitive = "";
    private String idCardReverse = "";
    private String property = "";
    /**
     * Entrust type sent with the listing; the picker sets 1 for its first option and 2 for its
     * second.
     */
    private int type;
    private AreaBean areaBean;
    /**
     * Code of the most recent photo pick, read by onEvent to route the next upload key; it must
     * still hold that pick's code when the event arrives.
     */
    private int requestCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_house;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("添加房源");

        // The starting type comes from the extra intent value, default 0; only 1 shows the first
        // option's label, and any other value shows the second.
        type = getIntent().getIntExtra("extra",0);
        tvEntrustStyle.setText(type==1?"出售":"出租");
        useEvent();

    }

    @OnClick({R.id.tv_entrust_style, R.id.iv_idcard_positive, R.id.iv_idcard_reverse, R.id.iv_house_property, R.id.tv_sure_apply, R.id.tv_area_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_entrust_style://委托方式
                showStyle(tvEntrustStyle);
                break;
            case R.id.iv_idcard_positive://身份证正面
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.iv_idcard_reverse://身份证反面
                UIUtils.startPicker(this, 1, 1002);
                break;
            case R.id.iv_house_property://房产证
                UIUtils.startPicker(this, 1, 1003);
                break;
            case R.id.tv_sure_apply://保存信息
                String houseNo = etHouseNo.getText().toString();
                String houseArea = etHouseArea.getText().toString();
                String expectPrice = etExpectPrice.getText().toString();
                // Checks run in this order and stop at the first failure with a toast, so each tap
                // shows at most one message.
                if(areaBean==null){
                    MyToast.show("请选择小区");
                    return;
                }
                if (TextUtils.isEmpty(houseNo)) {
                    MyToast.show("请输入门牌号");
                    return;
                }
                if (TextUtils.isEmpty(houseArea)) {
                    MyToast.show("请输入建筑面积");
                    return;
                }
                if (TextUtils.isEmpty(expectPrice)) {
                    MyToast.show("请输入期望售价");
                    return;
                }
                if (TextUtils.isEmpty(idCardPisitive)) {
                    MyToast.show("请选择身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(idCardReverse)) {
                    MyToast.show("请选择身份证背面照");
                    return;
                }
                if (TextUtils.isEmpty(property)) {
                    MyToast.show("请选择房产证");
                    return;
                }
                // Request code 1001 here marks the network reply handled in onSucess, separate
                // from the picker's 1001 that arrives in onActivityResult.
                callBack(HouseHttpCent.userAddHouse(areaBean.getId(),houseNo,type,houseArea,expectPrice,idCardPisitive,idCardReverse,property),1001);
                break;
            case R.id.tv_area_name://选择小区
                UIUtils.jumpToPage(this, AreaActivity.class,1004);
                break;
        }

    }

    @Override
    public void onSucess(Object body, int requestCode) {
        super.onSucess(body, requestCode);
        switch (requestCode){
            case 1001:
                finish();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001://身份证正面
                    // Only the first selected item's path is uploaded.
                    List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(data);
                    // Saved before the upload starts so onEvent can tell which photo the returned
                    // key is for.
                    this.requestCode=requestCode;
                    OssUtils.upload(this, list1.get(0).getPath());
                    break;
                case 1002://身份证反面
                    List<LocalMedia> list2 = PictureSelector.obtainMultipleResult(data);
                    this.requestCode=requestCode;
                    OssUtils.upload(this, list2.get(0).getPath());
                    break;
                case 1003://房产证
                    List<LocalMedia> list3 = PictureSelector.obtainMultipleResult(data);
                    this.requestCode=requestCode;
                    OssUtils.upload(this, list3.get(0).getPath());
                    break;
                case 1004://小区
                    // The chosen community arrives as a parcelable under extra; its id is what
                    // submit sends, and it must be set before submit passes its first check.
                    areaBean=data.getParcelableExtra("extra");
                    tvAreaName.setText(areaBean.getName());
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Example: picking the reverse side sets requestCode to 1002, so the next UploadEvent key
        // becomes idCardReverse and is loaded into ivIdcardReverse.
        switch (requestCode) {
            case 1001://身份证正面
                idCardPisitive = event.getKey();
                GlideUtils.load(this, ivIdcardPositive, idCardPisitive);
                break;
            case 1002://身份证反面
                idCardReverse = event.getKey();
                GlideUtils.load(this, ivIdcardReverse, idCardReverse);
                break;
            case 1003://房产证
                property = event.getKey();
                GlideUtils.load(this, ivHouseProperty, property);
                break;
        }

    }

    public void showStyle(View view) {
        OptionPicker picker = new OptionPicker(this, new String[]{
                "出售", "出租"
        });
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setShadowColor(ContextCompat.getColor(this, R.color.green), 40);
        // The picker opens on the first option every time, whatever the current type is.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvEntrustStyle.setText(item);
                // Index 0 gives type 1 and index 1 gives type 2.
                type = index + 1;
            }
        });
        picker.show();
    }

}
