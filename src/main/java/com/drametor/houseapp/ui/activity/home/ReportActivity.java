/*
 * Collects a text report with optional photos and posts it through HttpCent.addFeedBack. Photos
 * chosen in the picker are uploaded by OssUtils, and the resulting URLs arrive as an UploadEvent
 * that fills the grid. Submit sends the URLs in the grid, so a report sent before an upload
 * finishes goes without those photos. A success reply under request code 1001 shows a toast and
 * closes the screen.
 */
package com.drametor.houseapp.ui.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.AddPhotoAdapter;
import com.drametor.houseapp.utils.OssUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ReportActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {

    @BindView(R.id.et_report_content)
    EditText etReportContent;
    @BindView(R.id.gv_report_img)
    MyGridView gvReportImg;
    @BindView(R.id.tv_report_publish)
    TextView tvReportPublish;
    private List<String> photo;
    private AddPhotoAdapter addPhotosAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_report;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("不文明举报");
        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvReportImg.setAdapter(addPhotosAdapter);
        useEvent();

    }


    @OnClick(R.id.tv_report_publish)
    public void onViewClicked() {
        // Empty text is rejected first, then text containing emoji; only text that passes both
        // checks is sent.
        if (TextUtils.isEmpty(etReportContent.getText().toString())) {
            MyToast.show("请输入内容");
        } else if (UIUtils.containsEmoji(etReportContent.getText().toString())) {
            MyToast.show("内容不能包含表情");
        } else {
            // Photo URLs from the grid are joined into one value by getStringSplitValue. The grid
            // may be empty, since photos are optional.
            callBack(HttpCent.addFeedBack(etReportContent.getText().toString(),
                    UIUtils.
                            getStringSplitValue(addPhotosAdapter.getDataList())), 1001);
        }
    }

    @Override
    public void onSucess(Object object, int requestCode) {
        super.onSucess(object, requestCode);
        switch (requestCode) {
            case 1001:
                MyToast.show("提交成功！");
                finish();
                break;
        }
    }

    @Override
    public void onClickAdd(int position) {
        // Requests only the free slots, for example 9 - 4 = 5 when four photos are already shown.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 1001);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply that carries data is used; a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<String> result = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            result.add(localMedia.getPath());
                        }
                        OssUtils.upLoad(this, result);

                    }
                    break;
            }
        }
    }
    @Subscribe
    public void onEvent(UploadEvent event) {
        // The grid changes only here, after the upload reports its URLs, and the adapter is then
        // told to redraw.
        photo = event.getUrl();
        addPhotosAdapter.addAllData(event.getUrl());
        addPhotosAdapter.notifyDataSetChanged();
    }

}
