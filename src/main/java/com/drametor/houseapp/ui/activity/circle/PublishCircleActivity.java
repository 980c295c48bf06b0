/*
 * Lets the user write a circle post, attach images and pick a place, then sends it in one request.
 * Picked photos are uploaded through OssUtils, and their stored addresses arrive as an UploadEvent
 * that onEvent adds to the grid. The place comes back from SearchCityActivity as a Tip, and a
 * successful post returns RESULT_OK to the caller.
 */
package com.drametor.houseapp.ui.activity.circle;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Tip;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.manage.LocationManeger;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.AddPhotoAdapter;
import com.drametor.houseapp.utils.OssUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 发布动态：文字、最多9张图片、所在位置
 */
public class PublishCircleActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {

    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.edit_opinion)
    EditText editOpinion;
    @BindView(R.id.gv_post_img)
    MyGridView gvPostImg;
    @BindView(R.id.tv_position)
    MyItemTextView tvPosition;
    private AddPhotoAdapter addPhotoAdapter;
    /**
     * The place chosen in SearchCityActivity, or null if none was picked. Publishing reads its
     * point and name.
     */
    private Tip tip;

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_circle;
    }

    @Override
    public void initView() {
        setTitle("发布动态");
        addPhotoAdapter = new AddPhotoAdapter(this, 9, this);
        gvPostImg.setAdapter(addPhotoAdapter);
        useEvent();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_publish, R.id.tv_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                // The text is not trimmed, so content of only spaces passes this check.
                String content = editOpinion.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    MyToast.show("请输入内容");
                    return;
                }
                // 位置可不选：不选时用当前定位，地址为空
                String lng = LocationManeger.getLng(), lat = LocationManeger.getLat(), address = "";
                if (tip != null) {
                    lng = tip.getPoint().getLongitude() + "";
                    lat = tip.getPoint().getLatitude() + "";
                    address = tip.getName();
                }
                // UIUtils joins the grid's image list into one string, which is sent with the
                // coordinates and address.
                callBack(HttpCent.publishCircle(content, UIUtils.getStringSplitValue(addPhotoAdapter.getDataList()),
                        lng, lat, address), 1001);
                break;
            case R.id.tv_position:
                UIUtils.jumpToPage(this, SearchCityActivity.class, 1002);
                break;
        }
    }

    @Override
    public void onSucess(Object object, int requestCode) {
        super.onSucess(object, requestCode);
        if (requestCode == 1001) {
            // Hands the launching intent back with RESULT_OK so the caller learns the post went
            // through.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    public void onClickAdd(int position) {
        // Limits the picker to the remaining slots: with 3 photos already added, at most 9 - 3 = 6
        // more can be chosen.
        UIUtils.startPicker(this, 9 - addPhotoAdapter.getPhotoCount(), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1001:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> result = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        result.add(localMedia.getPath());
                    }
                    // The local paths are uploaded rather than added directly; the grid only grows
                    // when the UploadEvent with the stored addresses reaches onEvent.
                    OssUtils.upLoad(this, result);
                    break;
                case 1002:
                    // Keeps the chosen Tip for publishing and shows its name in the position row.
                    tip = data.getParcelableExtra("extra");
                    tvPosition.setMsg(tip.getName());
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Reads the event's multi-image url list, not its single-file key.
        addPhotoAdapter.addAllData(event.getUrl());
        addPhotoAdapter.notifyDataSetChanged();
    }
}
