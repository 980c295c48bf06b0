/*
 * Screen for publishing a new activity or editing one passed in as the "extra" parcelable.
 * Pressing publish first geocodes the typed address with the AMap GeocodeSearch. Only a successful
 * lookup stores the coordinates and calls apply(), which validates the fields and sends an add or
 * an edit request. A success on request 1001 returns RESULT_OK and closes the screen. Images are
 * chosen with a picker under three request codes (1001 cover, 1002 banner grid, 1004 detail grid)
 * and uploaded through OssUtils, and the UploadEvent that comes back is routed by the stored
 * requestCode field.
 */
package com.drametor.houseapp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.active.ActiveBean;
import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.OssUtils;
import com.drametor.houseapp.utils.TimeUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.MyItemEditText;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.greenrobot.eventbus.Subscribe;

/**
 * Listens for geocode results so publishing can wait for coordinates, and for add taps from both
 * photo grids so each can open its own picker.
 */
public class AddActiveActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, AddBigPhotoAdapter.OnClickAddListener {

    @BindView(R.id.tv_active_name)
    MyItemEditText tvActiveName;
    @BindView(R.id.tv_active_time)
    MyItemTextView tvActiveTime;
    @BindView(R.id.tv_active_address)
    MyItemEditText tvActiveAddress;
    @BindView(R.id.tv_active_number)
    MyItemEditText tvActiveNumber;
    @BindView(R.id.tv_active_content)
    MyItemEditText tvActiveContent;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.gv_detail_image)
    MyGridView gvDetailImage;
    @BindView(R.id.gv_detail)
    MyGridView gvDetail;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_finish_time)
    MyItemTextView tvFinishTime;
    private GeocodeSearch geocoderSearch;
    /**
     * Coordinates sent with the request; they are filled from the bean when editing, but the
     * geocode result overwrites them before apply() runs, because apply() is only reached from the
     * lookup.
     */
    private double lat, lng;
    /**
     * Cover image key, taken from the bean's cover_img or from an upload's getKey(); apply()
     * refuses to send while it is empty.
     */
    private String logo;
    private PoiItem userSelectPoiItem;
    private AddBigPhotoAdapter addPhotoBigAdapter;
    private AddBigPhotoAdapter addPhotoBigAdapterDetail;
    /**
     * Holds the request code of the last picker that started an upload. onEvent uses it to decide
     * which target an upload result belongs to, so a second upload started before the first one
     * reports back would redirect that result.
     */
    private int requestCode;
    ActiveBean activeBean;
    /**
     * Stays 0 for a new activity; a bean's id switches apply() to the edit request.
     */
    private int id = 0;
    private List<String> bigPhoto;
    private List<String> bigPhotoDetail;

    @Override
    public void initView() {
        // A null extra leaves the form empty and id at 0.
        activeBean = getIntent().getParcelableExtra("extra");
        setTitle("发布");
        // Restricts the count field to at most 9 digits, so the Integer.valueOf check in apply()
        // always gets a number an int holds.
        tvActiveNumber.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);
        tvActiveNumber.getTv_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // The third argument is the type echoed back to onClickBigAdd: 0 for the banner grid, 1
        // for the detail grid; the 9 matches the 9 minus count limit used there.
        addPhotoBigAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvDetailImage.setAdapter(addPhotoBigAdapter);
        addPhotoBigAdapterDetail = new AddBigPhotoAdapter(this, 9, 1, this);
        gvDetail.setAdapter(addPhotoBigAdapterDetail);
        useEvent();

        if (activeBean != null) {
            id = activeBean.getId();
            tvActiveName.setMsg(activeBean.getActivity_name());
            tvActiveTime.setMsg(activeBean.getActivity_time());
            tvActiveAddress.setMsg(activeBean.getAddress());
            lat = activeBean.getLatitude();
            lng = activeBean.getLongitude();
            tvActiveNumber.setMsg(activeBean.getNumber() + "");
            tvActiveContent.setMsg(activeBean.getDetails());
            logo = activeBean.getCover_img();
            GlideUtils.load(this, ivImage, activeBean.getCover_img());
            // Stored image strings are split by UIUtils into one entry per image and loaded into
            // the grids, so apply() sends them again unless more are added.
            bigPhoto = UIUtils.getListStringSplitValue(activeBean.getBanner());
            addPhotoBigAdapter.addAllData(bigPhoto);
            addPhotoBigAdapter.notifyDataSetChanged();
            bigPhotoDetail = UIUtils.getListStringSplitValue(activeBean.getDetails_img());
            addPhotoBigAdapterDetail.addAllData(bigPhotoDetail);
            addPhotoBigAdapterDetail.notifyDataSetChanged();


        }
    }


    @Override
    public void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_active;
    }

    @OnClick({R.id.tv_active_time, R.id.tv_publish, R.id.iv_image, R.id.tv_finish_time, R.id.tv_active_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_active_time:
                onYearMonthDayTimePicker(tvActiveTime);
                break;
            case R.id.tv_finish_time:
                onYearMonthDayTimePicker(tvFinishTime);
                break;
            case R.id.tv_publish:
                String address = tvActiveAddress.getMsg();
                if (TextUtils.isEmpty(address)) {
                    MyToast.show("请输入活动地址");
                    return;
                }
                //地理编码查询
                GeocodeQuery query = new GeocodeQuery(address, "city");
                geocoderSearch.getFromLocationNameAsyn(query);
                break;
            case R.id.iv_image:
                // The cover picker allows one image, and its result returns under 1001.
                UIUtils.startPicker(this, 1, 1001);
                break;
        }
    }

    /**
     * Checks fields in display order and stops at the first failure with a toast, so each press
     * shows at most one message.
     */
    private void apply() {
        String active_name = tvActiveName.getMsg();
        String active_time = tvActiveTime.getMsg();
        String active_address = tvActiveAddress.getMsg();
        String active_number = tvActiveNumber.getMsg();
        String active_content = tvActiveContent.getMsg();
        String finishTime = tvFinishTime.getMsg();

        if (TextUtils.isEmpty(active_name)) {
            MyToast.show("请输入活动名称");
            return;
        }
        if (TextUtils.isEmpty(active_time)) {
            MyToast.show("请选择活动开始时间");
            return;
        }
        if (TextUtils.isEmpty(finishTime)) {
            MyToast.show("请选择活动结束时间");
            return;
        }
        if (TextUtils.isEmpty(active_address)) {
            MyToast.show("请输入活动地址");
            return;
        }
        if (TextUtils.isEmpty(active_number)) {
            MyToast.show("请输入活动人数");
            return;
        }
        if (Integer.valueOf(active_number) <= 0) {
            MyToast.show("活动人数不能为0");
            return;
        }
        if (TextUtils.isEmpty(active_content)) {
            MyToast.show("请输入活动详情");
            return;
        }
        if (TextUtils.isEmpty(logo)) {
            MyToast.show("请添加封面图");
            return;
        }
        if (addPhotoBigAdapter.getDataList().size() <= 0) {
            MyToast.show("请添加活动图片");
            return;
        }
        // The picked values lack seconds, so ":00" is appended both before parsing and in the
        // request; an end equal to the start is rejected, as is an end before it.
        long start = TimeUtils.getYYMMDDHHMMSSLByString(active_time+":00");
        long end = TimeUtils.getYYMMDDHHMMSSLByString(finishTime+":00");
        if (start >= end){
            MyToast.show("开始时间不能大于等于结束时间");
            return;
        }
        // Code 1001 here goes to onSucess, while the cover picker's 1001 goes to onActivityResult,
        // so the two do not meet; the adapters' lists are joined back into one string by UIUtils.
        if (id == 0) {
            callBack(HttpCent.addActive(active_name, active_time + ":00", active_address, active_number, "", active_content, lng + "", lat + "", logo, UIUtils.getStringSplitValue(addPhotoBigAdapter.getDataList()),finishTime + ":00",UIUtils.getStringSplitValue(addPhotoBigAdapterDetail.getDataList())), 1001);
        } else {
            callBack(HttpCent.editActive(id, active_name, active_time + ":00", active_address, active_number, "", active_content, lng + "", lat + "", logo, UIUtils.getStringSplitValue(addPhotoBigAdapter.getDataList()),finishTime + ":00",UIUtils.getStringSplitValue(addPhotoBigAdapterDetail.getDataList())), 1001);

        }
    }


    @Override
    public void onSucess(Object object, int requestCode) {
        super.onSucess(object, requestCode);
        // Success hands the caller's own intent back with RESULT_OK so the opener can refresh.
        if (requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    /**
     * Current date and time, refreshed each time a picker opens and used as the selector's start.
     */
    private int years;
    private int months;
    private int days;
    private int hours;
    private int minutes;

    public void onYearMonthDayTimePicker(MyItemTextView tv) {
        Calendar currentTime = Calendar.getInstance();
        years = currentTime.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added; no part is zero-padded, so a minute of
        // 7 appears as "7" in the start string.
        months = currentTime.get(Calendar.MONTH) + 1;
        days = currentTime.get(Calendar.DATE);
        hours = currentTime.get(Calendar.HOUR_OF_DAY);
        minutes = currentTime.get(Calendar.MINUTE);
        // The picked string goes straight into the tapped row, start or end, and is only compared
        // with the other one in apply().
        new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                tv.setMsg(time);
            }
        }, years + "-" + months + "-" + days + " " + hours + ":" + minutes, "2220-01-01 23:59").show();
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // 1000 is the only code treated as success; any other code, or a success with no
        // addresses, shows the same address error and nothing is sent. With several matches only
        // the first is used.
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = address.getLatLonPoint();
                lat = latLonPoint.getLatitude();
                lng = latLonPoint.getLongitude();
                apply();

            } else {
                MyToast.show("请输入正确地址");
            }
        } else {
            MyToast.show("请输入正确地址");
        }
    }


    @Override
    public void onClickBigAdd(int position, int type) {
        if (type == 0) {
            // Offers only the free slots, e.g. with 4 banner photos the picker allows up to 5
            // more.
            UIUtils.startPicker(this, 9 - addPhotoBigAdapter.getPhotoCount(), 1002);
        } else if (type == 1) {
            UIUtils.startPicker(this, 9 - addPhotoBigAdapterDetail.getPhotoCount(), 1004);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code that routes the next upload event is recorded only where an upload starts, so
        // a cancelled pick leaves a running upload where it belongs.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        // Only the first path is uploaded, through the single-path upload(); the
                        // grid cases below use upLoad() with a list.
                        String path = images.get(0).getPath();
                        this.requestCode = requestCode;
                        OssUtils.upload(this, path);
                    }
                    break;
                case 1002:
                    if (data != null) {
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        List<String> list = new ArrayList<>();
                        for (LocalMedia e : images) {
                            String path = e.getPath();
                            list.add(path);
                        }
                        this.requestCode = requestCode;
                        OssUtils.upLoad(this, list);
                    }
                    break;
                case 1004:
                    if (data != null) {
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        List<String> list = new ArrayList<>();
                        for (LocalMedia e : images) {
                            String path = e.getPath();
                            list.add(path);
                        }
                        this.requestCode = requestCode;
                        OssUtils.upLoad(this, list);
                    }
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Cover uploads are read through getKey(), grid uploads through getUrl() as a list; with
        // the field still at 0, before any pick, an event is ignored.
        if (requestCode == 1001) {
            logo = event.getKey();
            GlideUtils.load(AddActiveActivity.this, ivImage, event.getKey());
        } else if (requestCode == 1002) {
            bigPhoto = event.getUrl();
            addPhotoBigAdapter.addAllData(event.getUrl());
            addPhotoBigAdapter.notifyDataSetChanged();
        } else if (requestCode == 1004) {
            bigPhotoDetail = event.getUrl();
            addPhotoBigAdapterDetail.addAllData(event.getUrl());
            addPhotoBigAdapterDetail.notifyDataSetChanged();
        }
    }
}
