/*
 * Collects the details of a rental listing through a form, checks the required fields in a fixed
 * order, and submits them with the ids carried by the HouseApplyBean that arrives as the "extra"
 * intent parcelable. Choices such as layout, tags, orientation, floor type, elevator, decoration,
 * use and house type come back from SortActivity or LableActivity through onActivityResult, keyed
 * by request codes 1001 to 1008. Cover and gallery images are picked with codes 1009 and 10010 and
 * uploaded through OssUtils, and their results arrive in onEvent, which reads the stored
 * requestCode field to tell them apart. The region comes from a three-wheel popup whose province,
 * city and area lists load in a cascade: provinces first, then the cities of the chosen province,
 * then that city's areas.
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
 * Implements AddBigPhotoAdapter.OnClickAddListener so that the adapter's add tile opens the
 * gallery picker. The popup buttons register this activity as their click listener, and those
 * clicks arrive in onClick(View).
 */
public class CompleteRentActivity extends BaseActivity implements AddBigPhotoAdapter.OnClickAddListener {
    @BindView(R.id.iv_first_picture)
    ShapeImageView ivFristPicture;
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
    @BindView(R.id.et_price)
    MyItemEditText etPrice;
    @BindView(R.id.et_unit_price)
    MyItemEditText etUnitPrice;
    @BindView(R.id.et_margin_price)
    MyItemEditText etMarginPrice;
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
    @BindView(R.id.gv_detail_image)
    MyGridView gvImg;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * lableLists holds the label text returned by LableActivity. It is shown on tvRoomLable and
     * sent as is, and submission is refused while it is empty.
     */
    private String idLists, lableLists;
    private String oriented;
    /**
     * The elevator choice is kept as the ElevatorBean id and sent as an int. It stays 0 until a
     * choice returns.
     */
    private int have_elevator;
    /**
     * Set from the 1004 result, but the submit branch declares a local of the same name and sends
     * the text shown on tvFloorType instead.
     */
    private String floor_type;
    private String house_type;
    private String use;
    /**
     * Decoration is kept as the DecorationBean id, like the elevator choice, and sent as an int.
     */
    private int decoration;
    /**
     * Supplies the id, community id and broker id that the upload sends with the form values.
     */
    private HouseApplyBean houseApplyBean;
    private AddBigPhotoAdapter addBigPhotoAdapter;
    /**
     * Holds the upload key from UploadEvent.getKey(), not a URL. The same key is passed to Glide
     * and sent as the cover.
     */
    private String fristPicture;
    /**
     * Layout name from the 1001 result. The submit check reads this field, not the text on
     * tvDoorModel.
     */
    private String door_model;

    @Override
    public void initView() {
        setTitle("完善房源信息");
        houseApplyBean = getIntent().getParcelableExtra("extra");
        // This form sends neither a unit price nor a margin, so both inputs are hidden. The price
        // input is retitled as the rental price.
        etUnitPrice.setVisibility(View.GONE);
        etPrice.setTitle("出租价格");
        // Lets the keyboard accept digits and a decimal point for the price. The floor input below
        // takes whole numbers only.
        etPrice.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMarginPrice.setVisibility(View.GONE);
        etFloorArea.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etFloor.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);
        // The 9 here matches the cap in onClickBigAdd, which asks the picker for 9 minus the
        // photos already held.
        addBigPhotoAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvImg.setAdapter(addBigPhotoAdapter);
        useEvent();
        doBack(v -> finish());
    }

    @Override
    public void initData() {
        // Builds the region popup during setup. The house-area click shows popupWindow directly
        // and depends on it existing already.
        selectAddress();
    }

    /**
     * Set only by the 1009 and 10010 result branches. It keeps its default of 0 until then, so
     * onEvent ignores any upload event that arrives before a picture is picked.
     */
    private int requestCode;

    @OnClick({R.id.iv_first_picture, R.id.tv_house_area, R.id.tv_door_model, R.id.tv_room_lable,
             R.id.tv_oriented, R.id.tv_listing_time, R.id.tv_floor_type, R.id.tv_have_elevator,
             R.id.tv_decoration, R.id.tv_built_time, R.id.tv_use, R.id.tv_house_type, R.id.tv_sure})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_first_picture:
                // Picks a single image for the cover. Its result returns under 1009.
                UIUtils.startPicker(this, 1, 1009);
                break;
            case R.id.tv_house_area:
                KeyboardUtils.hideSoftInput(this);
                popupWindow.showAtLocation(tvHouseArea, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_door_model:
                bundle = new Bundle();
                // Each SortActivity mode is paired with its own request code, 1001 for SORT_ONE
                // and so on, so that onActivityResult knows which field the returned bean fills.
                bundle.putInt("extra", SortActivity.SORT_ONE);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1001);
                break;
            case R.id.tv_room_lable:
                bundle = new Bundle();
                // Passes the current label text, null before the first choice, on to
                // LableActivity.
                bundle.putString("extra", lableLists);
                UIUtils.jumpToPage(bundle, this, LableActivity.class, 1002);
                break;
            case R.id.tv_oriented:
                bundle = new Bundle();
                bundle.putInt("extra", SortActivity.SORT_TWO);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1003);
                break;
            case R.id.tv_listing_time:
                onYearMonthDayPicker(tvListingTime);
                break;
            case R.id.tv_floor_type:
                bundle = new Bundle();
                bundle.putInt("extra", SortActivity.SORT_THREE);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1004);
                break;
            case R.id.tv_have_elevator:
                bundle = new Bundle();
                bundle.putInt("extra", SortActivity.SORT_FOUR);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1005);
                break;
            case R.id.tv_decoration:
                bundle = new Bundle();
                bundle.putInt("extra", SortActivity.SORT_FIVE);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1006);
                break;
            case R.id.tv_built_time:
                onYearMonthDayPicker(tvBuiltTime);
                break;
            case R.id.tv_use:
                bundle = new Bundle();
                bundle.putInt("extra", SortActivity.SORT_SIX);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1007);
                break;
            case R.id.tv_house_type:
                bundle = new Bundle();
                bundle.putInt("extra", SortActivity.SORT_SEVEN);
                UIUtils.jumpToPage(bundle, this, SortActivity.class, 1008);
                break;
            case R.id.tv_sure:
                // The checks run top to bottom and stop at the first empty value with a toast, so
                // nothing is sent until every field is filled.
                String title = etHouseName.getMsg();
                if (TextUtils.isEmpty(title)) {
                    MyToast.show("请输入小区名称");
                    return;
                }
                // Only the shown text is checked here. The region actually sent is cityName and
                // areaName, which the popup's confirm button set.
                String address = tvHouseArea.getMsg();
                if (TextUtils.isEmpty(address)) {
                    MyToast.show("请选择区域");
                    return;
                }
                String addr = etHouseAddr.getMsg();
                if (TextUtils.isEmpty(addr)) {
                    MyToast.show("请输入地址");
                    return;
                }
                if (TextUtils.isEmpty(door_model)) {
                    MyToast.show("请选择户型");
                    return;
                }
                String desc = etHouseRemark.getMsg();
                if (TextUtils.isEmpty(desc)) {
                    MyToast.show("请输入备注");
                    return;
                }
                String price = etPrice.getMsg();
                if (TextUtils.isEmpty(price)) {
                    MyToast.show("请输入出租价格");
                    return;
                }
                String useArea = etFloorArea.getMsg();
                if (TextUtils.isEmpty(useArea)) {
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
                String hang_card_time = tvListingTime.getMsg();
                if (TextUtils.isEmpty(hang_card_time)) {
                    MyToast.show("请选择挂牌时间");
                    return;
                }
                String floor = etFloor.getMsg();
                if (TextUtils.isEmpty(floor)) {
                    MyToast.show("请输入楼层");
                    return;
                }
                // This local hides the floor_type field, so the value sent is whatever text
                // tvFloorType shows.
                String floor_type = tvFloorType.getMsg();
                if (TextUtils.isEmpty(floor_type)) {
                    MyToast.show("请选择楼层类型");
                    return;
                }
                // The text is checked for presence, while the upload sends the numeric
                // have_elevator id. Decoration works the same way below.
                String hasElevator = tvHaveElevator.getMsg();
                if (TextUtils.isEmpty(hasElevator)) {
                    MyToast.show("请选择是否有电梯");
                    return;
                }
                String zhuangxiu = tvDecoration.getMsg();
                if (TextUtils.isEmpty(zhuangxiu)) {
                    MyToast.show("请选择装修类型");
                    return;
                }
                String building_date = tvBuiltTime.getMsg();
                if (TextUtils.isEmpty(building_date)) {
                    MyToast.show("请选择建成时间");
                    return;
                }
                // The use value is sent as position, taken from the shown text rather than from
                // the use field.
                String position = tvUse.getMsg();
                if (TextUtils.isEmpty(position)) {
                    MyToast.show("请选择用途");
                    return;
                }
                if (TextUtils.isEmpty(house_type)) {
                    MyToast.show("请选择房屋类型");
                    return;
                }
                if (TextUtils.isEmpty(fristPicture)) {
                    MyToast.show("请选择封面图");
                    return;
                }
                // At least one gallery image must be present as well as the cover.
                if (addBigPhotoAdapter.getDataList().size() == 0) {
                    MyToast.show("请选择轮播图");
                    return;
                }
                // The last argument joins the gallery URLs through getStringSplitValue. The call
                // is tagged 1001, and onSucess reads that tag to finish the screen.
                callBack(BrokerHttpCent.uploadRent(houseApplyBean.getId(), houseApplyBean.getCommunity_id(),
                                                   houseApplyBean.getBroker_id(), title, cityName, areaName, addr,
                                                   door_model, desc, price, useArea, lableLists, oriented,
                                                   hang_card_time, floor, floor_type, have_elevator, decoration,
                                                   building_date, position, house_type, fristPicture,
                                                   UIUtils.getStringSplitValue(addBigPhotoAdapter.getDataList())),
                         1001);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        // Only the upload tagged 1001 closes the form. It returns RESULT_OK and hands back the
        // intent this screen was started with.
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cover and gallery branches store their request code for onEvent, which has no other
        // way to tell a cover upload from a gallery upload. Other or cancelled results leave it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The 1001 result carries a HouseSortTypeBean. Only its name is kept, and it
                    // is both shown and sent.
                    door_model = ((HouseSortTypeBean) data.getParcelableExtra("extra")).getName();
                    tvDoorModel.setMsg(door_model);
                    break;
                case 1002:
                    lableLists = data.getStringExtra("extra");
                    // LableActivity returns label text and ids as two separate extras. Both are
                    // stored.
                    idLists = data.getStringExtra("id");
                    tvRoomLable.setMsg(lableLists);
                    break;
                case 1003:
                    oriented = ((OrientationBean) data.getParcelableExtra("extra")).getName();
                    tvOriented.setMsg(oriented);
                    break;
                case 1004:
                    // Floor type, use (1007) and house type (1008) all come back as
                    // OrientationBean, and only the name of each is kept.
                    floor_type = ((OrientationBean) data.getParcelableExtra("extra")).getName();
                    tvFloorType.setMsg(floor_type);
                    break;
                case 1005:
                    ElevatorBean elevatorBean = data.getParcelableExtra("extra");
                    // Stores the id for upload and shows the name. The decoration branch below
                    // does the same.
                    have_elevator = elevatorBean.getId();
                    tvHaveElevator.setMsg(elevatorBean.getName());
                    break;
                case 1006:
                    DecorationBean decorationBean = data.getParcelableExtra("extra");
                    decoration = decorationBean.getId();
                    tvDecoration.setMsg(decorationBean.getName());
                    break;
                case 1007:
                    use = ((OrientationBean) data.getParcelableExtra("extra")).getName();
                    tvUse.setMsg(use);
                    break;
                case 1008:
                    house_type = ((OrientationBean) data.getParcelableExtra("extra")).getName();
                    tvHouseType.setMsg(house_type);
                    break;
                case 1009:
                    // Only the first selected media is uploaded, which fits the single-image pick
                    // under 1009.
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    this.requestCode = requestCode;
                    OssUtils.upload(this, localMedias.get(0).getPath());
                    break;
                case 10010:
                    // Only this branch checks data for null before reading the picker result.
                    if (data != null) {
                        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                        List<String> imgs = new ArrayList<>();
                        // Collects the local paths of every picked image so that one upLoad call
                        // sends them together.
                        for (LocalMedia media : result) {
                            imgs.add(media.getPath());
                        }
                        this.requestCode = requestCode;
                        OssUtils.upLoad(this, imgs);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // This switches on the request code of the last upload started, not on the event. A cover
        // upload (1009) and a gallery upload (10010) must not overlap, or a URL lands in the wrong
        // slot.
        switch (this.requestCode) {
            case 10010:
                // For a gallery upload, getUrl gives a list. The adapter appends it to the images
                // it already holds, and the photo field keeps only this latest batch.
                photo = event.getUrl();
                addBigPhotoAdapter.addAllData(event.getUrl());
                addBigPhotoAdapter.notifyDataSetChanged();
                break;
            case 1009:
                // For a cover upload, the key replaces any earlier cover and is drawn into the
                // cover image.
                fristPicture = event.getKey();
                GlideUtils.load(this, ivFristPicture, fristPicture);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a date wheel on today's date and writes the confirmed date into the given row. Listing
     * time and build time share it.
     */
    public void onYearMonthDayPicker(MyItemTextView tv) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);  // 获取当前年份
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1 to 12 months.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // The wheel offers dates from 1900-1-1 through 2220-1-1.
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(2220, 1, 1);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // Parts are joined without zero padding, so month 3 and day 5 give year-3-5.
            tv.setMsg(year + "-" + month + "-" + day);
        });
        // While the wheels move, the title shows the wheel that changed together with the current
        // selection of the other two.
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

    private PopupWindow popupWindow;
    private LoopView lv_provinces, lv_city, lv_area;// 省市区的轮询控件
    private List<Province> provinceModels;// 缓存省的集合
    /**
     * Created up front because updateProvince clears and refills this same list, and its order
     * must match the city wheel's items.
     */
    private List<CityBean> cityModels = new ArrayList<>();// 缓存市区的集合
    private List<Area> areaModels;
    /**
     * Filled on confirm together with the names. The submission uses only cityName and areaName.
     */
    private int provinceId, cityId, areaId;
    private String provinceName, cityName, areaName;

    /**
     * 选择省市区
     */
    private void selectAddress() {
        // 初始化pop布局
        View view = getLayoutInflater().inflate(R.layout.pop_address_area, null);
        lv_provinces = view.findViewById(R.id.lv_provinces);
        lv_city = view.findViewById(R.id.lv_city);
        lv_area = view.findViewById(R.id.lv_area);

        // Cancel and confirm both route to onClick(View), which tells them apart by view id.
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        // The wheels stop at their ends instead of wrapping around.
        lv_provinces.setNotLoop();
        lv_city.setNotLoop();
        lv_area.setNotLoop();
        popupWindow = UIUtils.initPopupWindow(this, view);
        provinceModels = CityUtil.getCurrentProvinceNames(this);
        // Gathers the province names. When the stream completes, it shows them, selects the first,
        // and loads the cities of that first province, which in turn loads its areas.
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
                        updateProvince("" + provinceModels.get(0)
                                                          .getId());
                    }
                });
        // Only the province and city wheels get listeners. Nothing depends on which area is shown
        // until confirm reads it.
        lv_provinces.setListener(new LvListener(false));
        lv_city.setListener(new LvListener(true));
    }

    private void updateProvince(String provinceId) {
        List<String> list = new ArrayList<>();
        // Clears and refills cityModels inside the filter step, in the same pass that builds the
        // names, so the wheel index N always matches cityModels.get(N). next has nothing left to
        // do.
        cityModels.clear();
        Flowable.fromIterable(CityUtil.getCurrentCityNames(this, provinceId))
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
                        // Continues the cascade by loading the areas of the first city once the
                        // city wheel is filled.
                        updateCity("" + cityModels.get(0)
                                                  .getId());
                    }
                });
    }

    private void updateCity(String cityId) {
        // Replaces areaModels with the areas of the given city. Confirm indexes that list with the
        // area wheel position.
        areaModels = CityUtil.getCityArea(this, cityId);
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

    /**
     * Handles the popup buttons. Both close the popup, and only confirm records a choice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_confirm:
                popupWindow.dismiss();
                // Each wheel index is used to look up its model list. Province index 2, city index
                // 0 and area index 1 read those entries and join the three names with single
                // spaces into the text for tvHouseArea.
                String selectContent = provinceModels.get(lv_provinces.getSelectedItem())
                                                     .getProvince_name() + " " + cityModels.get(lv_city.getSelectedItem())
                                                                                           .getCity_name() + " " + areaModels.get(lv_area.getSelectedItem())
                                                                                                                             .getArea_name();
                provinceName = provinceModels.get(lv_provinces.getSelectedItem())
                                             .getProvince_name();
                cityName = cityModels.get(lv_city.getSelectedItem())
                                     .getCity_name();
                areaName = areaModels.get(lv_area.getSelectedItem())
                                     .getArea_name();

                // The ids are stored next to the names. They reflect the wheels as they stand when
                // confirm is pressed.
                provinceId = provinceModels.get(lv_provinces.getSelectedItem())
                                           .getId();
                cityId = cityModels.get(lv_city.getSelectedItem())
                                   .getId();
                areaId = areaModels.get(lv_area.getSelectedItem())
                                   .getId();
                tvHouseArea.setMsg(selectContent);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_complete_two;
    }

    private List<String> photo = new ArrayList<>();

    @Override
    public void onClickBigAdd(int position, int type) {
        // Requests only the slots that remain free. With 4 photos held, the picker allows 5 more,
        // and the result returns under 10010.
        UIUtils.startPicker(this, 9 - addBigPhotoAdapter.getPhotoCount(), 10010);
    }

    /**
     * 省市区轮询监听器
     */
    private class LvListener implements OnItemSelectedListener {
        private boolean isCity; //是否选中市

        //构造器
        public LvListener(boolean flag) {
            this.isCity = flag;
        }

        @Override
        public void onItemSelected(int index) {
            // The index is the wheel position, which stays aligned with provinceModels or
            // cityModels because both lists were built in the wheels' own order.
            if (!isCity) {//当前选中省
                updateProvince("" + provinceModels.get(index)
                                                  .getId());
            } else { //当前选中市
                updateCity("" + cityModels.get(index)
                                          .getId());
            }
        }
    }
}
