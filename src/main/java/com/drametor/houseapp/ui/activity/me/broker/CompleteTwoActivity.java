/*
 * Collects the remaining details of a house listing for a broker, sends them to the server, and
 * returns RESULT_OK to the caller once the server succeeds. The HouseApplyBean passed in as
 * "extra" supplies the ids sent with the form. Some fields are chosen on other screens:
 * SortActivity and LableActivity are started with request codes 1001–1008, and onActivityResult
 * copies what they return into fields and item views. The region comes from a popup with three
 * wheels for province, city and area, each filled from CityUtil, where changing an upper wheel
 * reloads the wheels below it. The cover and carousel images are picked locally, uploaded through
 * OssUtils, and come back as UploadEvent messages handled in onEvent.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.city.Area;
import com.drametor.houseapp.entity.city.CityBean;
import com.drametor.houseapp.entity.city.Province;
import com.drametor.houseapp.entity.home.DecorationBean;
import com.drametor.houseapp.entity.home.ElevatorBean;
import com.drametor.houseapp.entity.home.OrientationBean;
import com.drametor.houseapp.entity.me.HouseApplyBean;
import com.drametor.houseapp.entity.sort.HouseSortTypeBean;
import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.sql.CityUtil;
import com.drametor.houseapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.MySubscriber;
import com.drametor.houseapp.utils.OssUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.LoopView.LoopView;
import com.drametor.houseapp.widget.LoopView.OnItemSelectedListener;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.MyItemEditText;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.MyToast;
import com.drametor.houseapp.widget.ShapeImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements AddBigPhotoAdapter.OnClickAddListener so that tapping the adapter's add cell calls
 * onClickBigAdd. The onClick override below handles the popup's cancel and confirm buttons, which
 * are given this activity as their listener.
 */
public class CompleteTwoActivity extends BaseActivity implements AddBigPhotoAdapter.OnClickAddListener {
    @BindView(R.id.et_house_name)
    MyItemEditText etHouseName;
    @BindView(R.id.tv_house_area)
    MyItemTextView tvHouseArea;
    @BindView(R.id.et_house_addr)
    MyItemEditText etHouseAddr;
    @BindView(R.id.tv_door_model)
    MyItemTextView tvDoorModel;
    @BindView(R.id.et_house_remark)
    MyItemEditText etHouseRemark;
    @BindView(R.id.et_unit_price)
    MyItemEditText etUnitPrice;
    @BindView(R.id.et_price)
    MyItemEditText etPrice;
    @BindView(R.id.et_margin_price)
    MyItemEditText etMarginPrice;
    @BindView(R.id.et_bottom_price)
    MyItemEditText etBottomPrice;
    @BindView(R.id.et_floor_area)
    MyItemEditText etFloorArea;
    @BindView(R.id.tv_room_lable)
    MyItemTextView tvRoomLable;
    @BindView(R.id.tv_oriented)
    MyItemTextView tvOriented;
    @BindView(R.id.tv_listing_time)
    MyItemTextView tvListingTime;
    @BindView(R.id.et_floor)
    MyItemEditText etFloor;
    @BindView(R.id.tv_floor_type)
    MyItemTextView tvFloorType;
    @BindView(R.id.tv_have_elevator)
    MyItemTextView tvHaveElevator;
    @BindView(R.id.tv_decoration)
    MyItemTextView tvDecoration;
    @BindView(R.id.tv_built_time)
    MyItemTextView tvBuiltTime;
    @BindView(R.id.tv_use)
    MyItemTextView tvUse;
    @BindView(R.id.tv_house_type)
    MyItemTextView tvHouseType;
    @BindView(R.id.iv_first_picture)
    ShapeImageView ivFristPicture;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.gv_detail_image)
    MyGridView gvImg;

    /**
     * Holds the carousel image URLs; its data list is joined into one string and sent on submit.
     */
    private AddBigPhotoAdapter addBigPhotoAdapter;
    private PopupWindow popupWindow;
    /**
     * cityName and areaName are set only by the popup's confirm button. lableLists and idLists
     * come from LableActivity, oriented and house_type from SortActivity, and fristPicture from
     * the cover upload event. The submit branch declares locals named floor_type and use, so it
     * sends the text shown in tvFloorType and tvUse rather than these fields.
     */
    private String cityName, areaName, provinceName, idLists, lableLists, oriented, floor_type, house_type, use, fristPicture;
    /**
     * Holds either 1009 or 10010 once an upload starts; until then it is 0, which matches neither
     * case in onEvent, so upload events are ignored.
     */
    private int requestCode;
    private int provinceId, cityId, areaId;
    private LoopView lv_provinces, lv_city, lv_area;
    /**
     * These three lists run parallel to the items in the province, city and area wheels, so a
     * wheel's selected index is used directly as an index into its list.
     */
    private List<Province> provinceModels;
    private List<CityBean> cityModels = new ArrayList<>();
    private List<Area> areaModels;
    private HouseApplyBean houseApplyBean;
    /**
     * Both hold the ids returned by SortActivity, not the names shown; they stay 0 until chosen.
     * The submit check tests the displayed text, and these ids are what gets sent.
     */
    private int have_elevator, decoration; //是否有电梯

    /**
     * Set only from the 1001 activity result; the submit check tests this field instead of the
     * tvDoorModel text.
     */
    private String door_model;

    /**
     * Replaced by each carousel upload's URL list, while the adapter keeps adding to what it
     * already has.
     */
    private List<String> photo = new ArrayList<>();

    @Override
    public void initView() {
        setTitle("完善房源信息");
        // The caller must supply this Parcelable; the submit call dereferences it for the record,
        // community and broker ids.
        houseApplyBean = getIntent().getParcelableExtra("extra");

        // Prices and the floor area accept decimal numbers, while the floor field below accepts
        // whole numbers only.
        etUnitPrice.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etPrice.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMarginPrice.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etBottomPrice.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etFloorArea.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etFloor.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);

        useEvent();
        //添加轮播图
        addBigPhotoAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvImg.setAdapter(addBigPhotoAdapter);

        // Back closes the screen without setting a result, so the caller sees the default canceled
        // result.
        doBack(v -> {
            finish();
        });
    }

    /**
     * Builds the region popup; popupWindow stays null until selectAddress has run, and the
     * tv_house_area click relies on it.
     */
    @Override
    public void initData() {
        //选择区域
        selectAddress();
    }

    @OnClick({R.id.iv_first_picture, R.id.tv_built_time, R.id.tv_decoration, R.id.tv_door_model, R.id.tv_floor_type, R.id.tv_have_elevator,
            R.id.tv_house_area, R.id.tv_house_type, R.id.tv_listing_time, R.id.tv_oriented, R.id.tv_room_lable, R.id.tv_sure, R.id.tv_use})
    public void onViewClicked(View view) {

        // A new Bundle is made for each click; under "extra" it carries the SortActivity sort
        // type. The request code chosen in each case decides which branch of onActivityResult
        // handles the answer.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The date picker writes its text straight into the item view, and submit reads it
            // back from there.
            case R.id.tv_built_time:   //建成时间
                onYearMonthDayPicker(tvBuiltTime);
                break;
            case R.id.tv_decoration:   //装修类型
                bundle.putInt("extra", SortActivity.SORT_FIVE);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1006);
                break;
            case R.id.tv_door_model:   //户型
                bundle.putInt("extra", SortActivity.SORT_ONE);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1001);
                break;
            case R.id.tv_floor_type:   // 楼层类型
                bundle.putInt("extra", SortActivity.SORT_THREE);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1004);
                break;
            case R.id.tv_have_elevator: // 是否有电梯
                bundle.putInt("extra", SortActivity.SORT_FOUR);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1005);
                break;
            case R.id.tv_house_area:   //区域
                // Hides the soft keyboard first so it does not cover the popup anchored at the
                // bottom of the screen.
                KeyboardUtils.hideSoftInput(this);
                popupWindow.showAtLocation(tvHouseArea, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_house_type:   //房屋类型
                bundle.putInt("extra", SortActivity.SORT_SEVEN);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1008);
                break;
            case R.id.tv_listing_time:  //挂牌时间
                onYearMonthDayPicker(tvListingTime);
                break;
            case R.id.tv_oriented:  //朝向
                bundle.putInt("extra", SortActivity.SORT_TWO);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1003);
                break;
            case R.id.tv_room_lable:  //房间标签
                // Passes the current label text, which is null before the first choice, to
                // LableActivity.
                bundle.putString("extra", lableLists);
                UIUtils.jumpToPage(bundle, this, LableActivity.class, 1002);
                break;
            case R.id.tv_sure:  //确定
                // Checks run in this fixed order; the first empty value shows its toast and
                // returns, and nothing is sent.
                String houseName = etHouseName.getMsg();
                if (TextUtils.isEmpty(houseName)) {
                    MyToast.show("请输入小区名称");
                    return;
                }
                // This text is filled in only by the popup's confirm button, which also sets
                // cityName and areaName.
                String area = tvHouseArea.getMsg();
                if (TextUtils.isEmpty(area)) {
                    MyToast.show("请选择区域");
                    return;
                }
                String address = etHouseAddr.getMsg();
                if (TextUtils.isEmpty(address)) {
                    MyToast.show("请输入地址");
                    return;
                }

                if (TextUtils.isEmpty(door_model)) {
                    MyToast.show("请选择户型");
                    return;
                }

                String remark = etHouseRemark.getMsg();
                if (TextUtils.isEmpty(remark)) {
                    MyToast.show("请输入备注");
                    return;
                }

                String netPrice = etUnitPrice.getMsg();
                if (TextUtils.isEmpty(netPrice)) {
                    MyToast.show("请输入单价");
                    return;
                }

                String price = etPrice.getMsg();
                if (TextUtils.isEmpty(price)) {
                    MyToast.show("请输入售价");
                    return;
                }

                String minPrice = etBottomPrice.getMsg();
                if (TextUtils.isEmpty(minPrice)) {
                    MyToast.show("请输入最低价");
                    return;
                }

                String unaeaGround = etFloorArea.getMsg();
                if (TextUtils.isEmpty(unaeaGround)) {
                    MyToast.show("请输入占地面积");
                    return;
                }

                if (TextUtils.isEmpty(lableLists)) {
                    MyToast.show("请选择标签");
                    return;
                }

                if (TextUtils.isEmpty(oriented)) {
                    MyToast.show("请选择朝向");
                    return;
                }

                String time = tvListingTime.getMsg();
                if (TextUtils.isEmpty(time)) {
                    MyToast.show("请选择挂牌时间");
                    return;
                }

                String floor = etFloor.getMsg();
                if (TextUtils.isEmpty(floor)) {
                    MyToast.show("请输入楼层");
                    return;
                }

                // This local hides the floor_type field, so the value checked and sent is the
                // displayed text.
                String floor_type = tvFloorType.getMsg();
                if (TextUtils.isEmpty(floor_type)) {
                    MyToast.show("请选择楼层类型");
                    return;
                }

                // Checks the displayed name; the matching id held in have_elevator is what the
                // request sends.
                if (TextUtils.isEmpty(tvHaveElevator.getMsg())) {
                    MyToast.show("请选择是否有电梯");
                    return;
                }

                if (TextUtils.isEmpty(tvDecoration.getMsg())) {
                    MyToast.show("请选择装修类型");
                    return;
                }

                String builtTime = tvBuiltTime.getMsg();
                if (TextUtils.isEmpty(builtTime)) {
                    MyToast.show("请选择建成时间");
                    return;
                }

                String use = tvUse.getMsg();
                if (TextUtils.isEmpty(use)) {
                    MyToast.show("请选择用途");
                    return;
                }

                if (TextUtils.isEmpty(house_type)) {
                    MyToast.show("请选择房屋类型");
                    return;
                }

                String margin_price = etMarginPrice.getMsg();
                if (TextUtils.isEmpty(margin_price)) {
                    MyToast.show("请输入保证金");
                    return;
                }
                // The cover key exists only after the cover upload's event arrives, so picking an
                // image without a finished upload still fails this check.
                if (TextUtils.isEmpty(fristPicture)) {
                    MyToast.show("请选择封面图");
                    return;
                }

                // At least one carousel image is required.
                if (addBigPhotoAdapter.getDataList().size() == 0) {
                    MyToast.show("请选择轮播图");
                    return;
                }

                // Request code 1001 here goes to onSucess through callBack. It does not clash with
                // the door-model request code 1001, which goes to onActivityResult. The adapter's
                // URLs are joined into one string by UIUtils.getStringSplitValue.
                callBack(BrokerHttpCent.uploadTwo(houseApplyBean.getId(), houseApplyBean.getCommunity_id(), houseApplyBean.getBroker_id(),
                        houseName, cityName, areaName, address, door_model, remark, netPrice, price, minPrice,
                        unaeaGround, lableLists, oriented, time, floor, floor_type, have_elevator, decoration,
                        builtTime, use, house_type, margin_price, fristPicture, UIUtils.getStringSplitValue(addBigPhotoAdapter.getDataList())), 1001);

                break;
            case R.id.tv_use: //用途
                bundle.putInt("extra", SortActivity.SORT_SIX);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1007);
                break;
            case R.id.iv_first_picture:
                // Opens the picker allowing a single image, so the 1009 result reads only the
                // first item.
                UIUtils.startPicker(this, 1, 1009);
                break;
        }

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        // Only the upload request (1001) is handled: the original intent is returned with
        // RESULT_OK and the screen closes.
        super.onSucess(result, requestCode);

        switch (requestCode) {
            case 1001:
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is stored where an upload starts, because onEvent has no code of its
        // own and uses this one to decide whether an upload was the cover or the carousel.
        // Starting another upload before an upload event arrives changes where that upload goes.
        if (resultCode == RESULT_OK) {
            // Each case reads the chosen item's Parcelable or strings from "extra", shows its
            // name, and keeps either the name or the id for submission.
            switch (requestCode) {
                case 1001:
                    HouseSortTypeBean typeBean = data.getParcelableExtra("extra");
                    door_model = typeBean.getName();
                    tvDoorModel.setMsg(door_model);
                    break;
                case 1002:
                    lableLists = data.getStringExtra("extra");
                    idLists = data.getStringExtra("id");
                    tvRoomLable.setMsg(lableLists);
                    break;
                case 1003:
                    OrientationBean orientationBean = data.getParcelableExtra("extra");
                    oriented = orientationBean.getName();
                    tvOriented.setMsg(oriented);
                    break;
                case 1004:
                    OrientationBean orientationBean1 = data.getParcelableExtra("extra");
                    floor_type = orientationBean1.getName();
                    tvFloorType.setMsg(floor_type);
                    break;
                case 1005:
                    ElevatorBean elevatorBean = data.getParcelableExtra("extra");
                    // Keeps the id for the request and shows the name, as case 1006 does for
                    // decoration.
                    have_elevator = elevatorBean.getId();
                    tvHaveElevator.setMsg(elevatorBean.getName());
                    break;
                case 1006:
                    DecorationBean decorationBean = data.getParcelableExtra("extra");
                    decoration = decorationBean.getId();
                    tvDecoration.setMsg(decorationBean.getName());
                    break;
                case 1007: //用途
                    OrientationBean orientationBean2 = data.getParcelableExtra("extra");
                    use = orientationBean2.getName();
                    tvUse.setMsg(use);
                    break;
                case 1008:  //房屋类型
                    OrientationBean orientationBean3 = data.getParcelableExtra("extra");
                    house_type = orientationBean3.getName();
                    tvHouseType.setMsg(house_type);
                    break;
                case 1009: //封面图
                    // Uses the first picked image, matching the single-image limit set when the
                    // picker was opened.
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    this.requestCode = requestCode;
                    OssUtils.upload(this, medias.get(0).getPath());
                    break;
                // 图片选择结果回调
                case 10010:
                    if (data != null) {
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        // Collects every picked local path so all of them upload in one call.
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia media : images) {
                            paths.add(media.getPath());
                        }
                        this.requestCode = requestCode;
                        OssUtils.upLoad(this, paths);
                    }
                    break;
            }
        }
    }

    // 年月日 选择器
    public void onYearMonthDayPicker(MyItemTextView view) {
        // Calendar.MONTH is zero-based, so 1 is added; the third month reads as 2 and becomes 3,
        // the value DatePicker expects.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // The picker can select any day from 1900-1-1 through 2220-1-1, and it opens on today.
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(2220, 1, 1);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        // The text is built by plain concatenation, so single-digit months and days are not
        // zero-padded.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> view.setMsg(year1 + "-" + month1 + "-" + day1));
        // Keeps the title showing the date currently under the wheels while any one of them
        // scrolls.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    @Subscribe
    public void onEvent(UploadEvent event) {
        // The branch follows the request code saved when the upload started, not anything carried
        // by the event itself.
        switch (requestCode) {
            case 1009:
                // Stores the uploaded object's key as the cover value that gets sent, and shows it
                // in the cover image view.
                fristPicture = event.getKey();
                GlideUtils.load(this, ivFristPicture, fristPicture);
                break;
            case 10010:
                // Replaces photo with this batch, but appends the batch to the adapter, so the
                // adapter accumulates every batch.
                photo = event.getUrl();
                addBigPhotoAdapter.addAllData(event.getUrl());
                addBigPhotoAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 选择地址
     */
    private void selectAddress() {
        // Inflated once; the cancel and confirm buttons route to this activity's onClick.
        View addressView = getLayoutInflater().inflate(R.layout.pop_address_area, null);
        lv_provinces = addressView.findViewById(R.id.lv_provinces);
        lv_city = addressView.findViewById(R.id.lv_city);
        lv_area = addressView.findViewById(R.id.lv_area);
        addressView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        addressView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        // Turns off looping on all three wheels, so each one stops at its first and last item.
        lv_provinces.setNotLoop();
        lv_city.setNotLoop();
        lv_area.setNotLoop();

        popupWindow = UIUtils.initPopupWindow(this, addressView);

        // Province names are collected in order. When the stream completes, the wheel is filled
        // and the cascade starts with the first province's id, which fills the city wheel and then
        // the area wheel.
        provinceModels = CityUtil.getCurrentProvinceNames(this);
        Flowable.fromIterable(provinceModels)
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<Province>() {
                    private List<String> list = new ArrayList<>();

                    @Override
                    public void next(Province province) {
                        list.add(province.getProvince_name());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        lv_provinces.setItems(list);
                        lv_provinces.setInitPosition(0);
                        updateProvince(provinceModels.get(0).getId() + "");
                    }
                });
        // Moving the province wheel reloads the cities, and moving the city wheel reloads the
        // areas; the area wheel has no listener, because its index is read only on confirm.
        lv_provinces.setListener(new LvListener(false));
        lv_city.setListener(new LvListener(true));
    }

    private void updateProvince(String parentId) {
        List<String> list = new ArrayList<>();
        // cityModels is cleared and refilled in place inside the filter step, which always keeps
        // each item, so the name list and the model list stay in the same order as the wheel.
        cityModels.clear();
        Flowable.fromIterable(CityUtil.getCurrentCityNames(this, parentId))
                .filter(bean -> {
                    list.add(bean.getCity_name());
                    cityModels.add(bean);
                    return true;
                })
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<CityBean>() {
                    @Override
                    public void next(CityBean bean) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        lv_city.setItems(list);
                        lv_city.setInitPosition(0);
                        // Cascades to the first city's areas, matching the wheel's reset to
                        // position 0.
                        updateCity(cityModels.get(0).getId() + "");
                    }
                });

    }

    /**
     * 更新区域显示
     *
     * @param parentId 区域父id
     */
    private void updateCity(String parentId) {
        // Replaces areaModels wholesale, so its indices line up with the area wheel items set on
        // completion.
        areaModels = CityUtil.getCityArea(this, parentId);
        Flowable.fromIterable(areaModels)
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<Area>() {
                    List<String> list = new ArrayList<>();

                    @Override
                    public void next(Area area) {
                        list.add(area.getArea_name());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        lv_area.setItems(list);
                        lv_area.setInitPosition(0);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_confirm:
                popupWindow.dismiss();
                // Reads each wheel's selected index into its parallel list and joins the three
                // names with single spaces. For example, indices 0, 2 and 1 give
                // provinceModels[0], cityModels[2] and areaModels[1]. The joined text is only
                // displayed; cityName and areaName are what gets sent.
                String address = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name()
                        + " " + cityModels.get(lv_city.getSelectedItem()).getCity_name()
                        + " " + areaModels.get(lv_area.getSelectedItem()).getArea_name();
                provinceName = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name();
                cityName = cityModels.get(lv_city.getSelectedItem()).getCity_name();
                areaName = areaModels.get(lv_area.getSelectedItem()).getArea_name();
                provinceId = provinceModels.get(lv_provinces.getSelectedItem()).getId();
                cityId = cityModels.get(lv_city.getSelectedItem()).getId();
                areaId = areaModels.get(lv_area.getSelectedItem()).getId();

                tvHouseArea.setMsg(address);
                break;
        }
    }

    /**
     * Asks the picker only for the remaining slots; with 4 photos already added, 9 - 4 = 5 more
     * may be chosen, and the result returns under 10010.
     */
    @Override
    public void onClickBigAdd(int position, int type) {
        //选择轮播图
        UIUtils.startPicker(this, 9 - addBigPhotoAdapter.getPhotoCount(), 10010);
    }

    private class LvListener implements OnItemSelectedListener {

        /**
         * Chooses which level this listener reloads: false reloads the cities for a province, true
         * reloads the areas for a city.
         */
        private boolean isCity;

        public LvListener(boolean isCity) {
            this.isCity = isCity;
        }

        @Override
        public void onItemSelected(int index) {
            // The selected index maps into provinceModels or cityModels, and its id becomes the
            // parent id for the next level.
            if (!isCity) {
                updateProvince(provinceModels.get(index).getId() + "");
            } else {
                updateCity(cityModels.get(index).getId() + "");
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_complete_two;
    }
}
