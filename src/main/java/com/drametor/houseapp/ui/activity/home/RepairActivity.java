/*
 * Books a property service request for one community. The screen loads the community's service
 * types and shows the first one with its contact phones. The user can pick another type on
 * ServiceTypeActivity, add photos, then submit contact details with a remark. Network request
 * codes passed to callBack (1001 types, 1002 submit) are answered in onSucess, while the separate
 * activity-result codes (1001 photo picker, 1002 type picker) are answered in onActivityResult.
 * Picked photos are uploaded by OssUtils and come back as URLs in an UploadEvent, which fills the
 * grid that submit sends.
 */
package com.drametor.houseapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.PropertyType;
import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.network.PropertyHttpCent;
import com.drametor.houseapp.ui.adapter.AddPhotoAdapter;
import com.drametor.houseapp.ui.adapter.PrincipalAdapter;
import com.drametor.houseapp.utils.OssUtils;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RepairActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {

    @BindView(R.id.tv_service)
    MyItemTextView tvService;
    @BindView(R.id.et_remork)
    EditText etRemork;
    @BindView(R.id.gv_repair_img)
    MyGridView gvRepairImg;
    @BindView(R.id.lv_principal)
    RecyclerView lvPrincipal;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    /**
     * Id of the service type currently shown, sent with the submit request. It stays 0 until
     * show() runs.
     */
    private int id;
    private AddPhotoAdapter addPhotosAdapter;
    private List<String> photo;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    /**
     * initView replaces this with the launching intent's "id" extra, which falls back to 0 when
     * the extra is absent.
     */
    private int community_id = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_repair;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("extra"));
        community_id = getIntent().getIntExtra("id", 0);
        RefreshUtils.initList(lvPrincipal, 0);
        callBack(PropertyHttpCent.getType(community_id), 1001);
        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvRepairImg.setAdapter(addPhotosAdapter);
        useEvent();
    }

    @Override
    public void onSucess(Object object, int requestCode) {
        super.onSucess(object, requestCode);
        switch (requestCode) {
            case 1001:
                // When the reply is an empty list, show() never runs, so the service row and phone
                // list stay unset and id stays 0.
                list = JSONObject.parseArray(object.toString(), PropertyType.class);
                if (list.size() > 0) {
                    show(list.get(0));
                }

                break;

            case 1002:
                MyToast.show("预约成功！");
                finish();
                break;
        }
    }

    List<PropertyType> list;

    private void show(PropertyType data) {
        // Switches the form to the given type: shows its name, records its id for submit, and
        // replaces the phone list with a new adapter holding the type's phones split into separate
        // entries.
        tvService.setMsg(data.getType_name());
        id = data.getId();
        PrincipalAdapter adapter = new PrincipalAdapter();
        lvPrincipal.setAdapter(adapter);
        adapter.setNewData(UIUtils.getListStringSplitValue(data.getPhones()));
    }

    @OnClick({R.id.tv_subscribe, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                // Tapping the service row does nothing if the types have not loaded yet or none
                // came back.
                if (list == null || list.size() == 0) {

                } else {
                    Bundle bundle = new Bundle();
                    // putParcelableArrayList takes an ArrayList, hence the cast. PropertyType must
                    // be Parcelable for this and for the result read back in onActivityResult.
                    bundle.putParcelableArrayList("extra", (ArrayList) list);
                    UIUtils.jumpToPage(bundle, this, ServiceTypeActivity.class, 1002);

                }
                break;
            case R.id.tv_subscribe:
                String name = etContactName.getText().toString();
                String phone = etContactPhone.getText().toString();
                String content = etRemork.getText().toString();
                // Name is checked before phone, so with both empty only the contact-name prompt
                // shows. The remark and photos are optional.
                if (TextUtils.isEmpty(name)) {
                    MyToast.show("请输入联系人");
                } else if (TextUtils.isEmpty(phone)) {
                    MyToast.show("请输入联系电话");

                } else {

                    // Photo URLs are joined into one value by getStringSplitValue, and an empty
                    // string is passed for the parameter this screen leaves blank.
                    callBack(PropertyHttpCent.submit(community_id, id, phone,
                            name, UIUtils.getStringSplitValue(addPhotosAdapter.getDataList())
                            , "", content), 1002);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onClickAdd(int position) {
        // Asks only for the free slots: with 3 photos already in the grid, the picker allows 9 - 3
        // = 6 more.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 1001);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<String> result = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            result.add(localMedia.getPath());
                        }
                        // Local paths are not shown here; they reach the grid only after the
                        // upload finishes and onEvent receives the URLs.
                        OssUtils.upLoad(this, result);
                    }
                    break;
                case 1002:
                    // Expects the chosen PropertyType under the "extra" key of the returned
                    // intent.
                    show(data.getParcelableExtra("extra"));
                    break;
                default:
                    break;

            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        photo = event.getUrl();
        addPhotosAdapter.addAllData(event.getUrl());
        addPhotosAdapter.notifyDataSetChanged();
    }
}
