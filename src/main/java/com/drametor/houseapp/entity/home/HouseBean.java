/*
 * Holds one house listing and passes it between Android components as a Parcelable. Callers fill
 * it through the empty constructor and setters, or CREATOR rebuilds it from a Parcel through the
 * protected Parcel constructor. writeToParcel and that constructor walk the fields in the same
 * fixed order, so the bytes written by one are consumed in step by the other. A field that is
 * added, removed or retyped must change in both places at the same position. Beyond storing and
 * copying values the class has no logic.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：房子实体
 */
public class HouseBean  implements Parcelable {

    private String community_name;      //小区名字
    private String use;                 //用途
    private String remark;              //备注
    private String door_model;          //户型
    private int community_id;           //社区ID
    private String listing_time;        //挂牌时间
    /**
     * price is a double, while unit_price further down is a String, so the two cannot be compared
     * or combined without parsing unit_price first.
     */
    private double price;               //价格
    private String publish_time;        //创建时间
    /**
     * id, community_id and broker_id are plain ints with no range check. Each goes through
     * writeInt, so it keeps its exact value across a parcel round trip.
     */
    private int id;
    private String house_type;          //房子类型
    /**
     * An int whose values this class gives no meaning to; whatever a setter stores is copied
     * unchanged through the parcel.
     */
    private int state;
    private String floor;               //楼层信息
    private String floor_type;          //楼层类型
    /**
     * Kept as an int code rather than text; no mapping from code to label exists in this class.
     */
    private int decoration;             //装修类型
    private String floor_plans;         //户型图
    /**
     * area is carried as a String, unlike the double floor_area, so nothing here treats it as a
     * number.
     */
    private String area;
    private String imgs;                //房子图片
    private String address;             //地址
    private int broker_id;
    private String first_picture;       //首个小区图片
    private double floor_area;          //建面
    private String label;               //标签
    private String unit_price;          //单价
    private String built_time;          //建立时间
    /**
     * Like every numeric field here, this starts at 0 when never set, so a stored zero cannot be
     * told apart from a value that was never assigned.
     */
    private double bottom_price;
    /**
     * An int rather than a boolean, so any int value passes through the setter and the parcel
     * unchanged.
     */
    private int have_elevator;          //有无电梯
    private String phone;
    private String name;                //名字
    private String oriented;            //朝向
    /**
     * A double here, while HouseTypeListBean has a field of the same name typed as String, so
     * values cannot be moved between the two without conversion.
     */
    private double reference_unit_price;
    private String house_structure;     //户型结构
    /**
     * The min and max floor areas are stored independently; nothing in this class keeps
     * min_floor_area at or below max_floor_area.
     */
    private double min_floor_area;
    /**
     * The reference total price bounds are also separate fields with no ordering enforced between
     * them.
     */
    private double max_reference_total_price;
    private String all_floor_plans;     //所有户型图
    private String property_type;
    private double max_floor_area;
    private String opening_time;        //开盘时间
    private double min_reference_total_price;
    private int     sell_num;            //销售量

    /**
     * The getters and setters only read or assign the field, with no validation or conversion, so
     * a null String set here is returned and parceled as null.
     */
    public double getBottom_price() {
        return bottom_price;
    }

    public void setBottom_price(double bottom_price) {
        this.bottom_price = bottom_price;
    }

    public double getReference_unit_price() {
        return reference_unit_price;
    }

    public void setReference_unit_price(double reference_unit_price) {
        this.reference_unit_price = reference_unit_price;
    }

    public String getHouse_structure() {
        return house_structure;
    }

    public void setHouse_structure(String house_structure) {
        this.house_structure = house_structure;
    }

    public double getMin_floor_area() {
        return min_floor_area;
    }

    public void setMin_floor_area(double min_floor_area) {
        this.min_floor_area = min_floor_area;
    }

    public double getMax_reference_total_price() {
        return max_reference_total_price;
    }

    public void setMax_reference_total_price(double max_reference_total_price) {
        this.max_reference_total_price = max_reference_total_price;
    }

    public String getAll_floor_plans() {
        return all_floor_plans;
    }

    public void setAll_floor_plans(String all_floor_plans) {
        this.all_floor_plans = all_floor_plans;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public double getMax_floor_area() {
        return max_floor_area;
    }

    public void setMax_floor_area(double max_floor_area) {
        this.max_floor_area = max_floor_area;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public void setOpening_time(String opening_time) {
        this.opening_time = opening_time;
    }

    public double getMin_reference_total_price() {
        return min_reference_total_price;
    }

    public void setMin_reference_total_price(double min_reference_total_price) {
        this.min_reference_total_price = min_reference_total_price;
    }

    public int getSell_num() {
        return sell_num;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }


    /**
     * Returns the same static CREATOR instance that Android looks up by its field name when
     * unmarshalling, so calling it is equivalent to reading HouseBean.CREATOR directly.
     */
    public static Parcelable.Creator<HouseBean> getCREATOR() {
        return CREATOR;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDoor_model() {
        return door_model;
    }

    public void setDoor_model(String door_model) {
        this.door_model = door_model;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public String getListing_time() {
        return listing_time;
    }

    public void setListing_time(String listing_time) {
        this.listing_time = listing_time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloor_type() {
        return floor_type;
    }

    public void setFloor_type(String floor_type) {
        this.floor_type = floor_type;
    }

    public int getDecoration() {
        return decoration;
    }

    public void setDecoration(int decoration) {
        this.decoration = decoration;
    }

    public String getFloor_plans() {
        return floor_plans;
    }

    public void setFloor_plans(String floor_plans) {
        this.floor_plans = floor_plans;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(int broker_id) {
        this.broker_id = broker_id;
    }

    public String getFirst_picture() {
        return first_picture;
    }

    public void setFirst_picture(String first_picture) {
        this.first_picture = first_picture;
    }

    public double getFloor_area() {
        return floor_area;
    }

    public void setFloor_area(double floor_area) {
        this.floor_area = floor_area;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getBuilt_time() {
        return built_time;
    }

    public void setBuilt_time(String built_time) {
        this.built_time = built_time;
    }

    public int getHave_elevator() {
        return have_elevator;
    }

    public void setHave_elevator(int have_elevator) {
        this.have_elevator = have_elevator;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriented() {
        return oriented;
    }

    public void setOriented(String oriented) {
        this.oriented = oriented;
    }

    /**
     * Leaves every field at its Java default, 0 for numbers and null for Strings, until setters
     * assign values.
     */
    public HouseBean() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only case that would
        // call for a nonzero content flag.
        return 0;
    }

    /**
     * Writes all 39 fields in declaration order. The flags argument is not used, because every
     * value is a primitive or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the matching readString then returns null, so unset String
        // fields survive the round trip as null.
        dest.writeString(this.community_name);
        dest.writeString(this.use);
        dest.writeString(this.remark);
        dest.writeString(this.door_model);
        // Each write must keep the same type and position as its read. If a writeInt is swapped
        // for a writeDouble, every later field is read from the wrong bytes.
        dest.writeInt(this.community_id);
        dest.writeString(this.listing_time);
        dest.writeDouble(this.price);
        dest.writeString(this.publish_time);
        dest.writeInt(this.id);
        dest.writeString(this.house_type);
        dest.writeInt(this.state);
        dest.writeString(this.floor);
        dest.writeString(this.floor_type);
        dest.writeInt(this.decoration);
        dest.writeString(this.floor_plans);
        dest.writeString(this.area);
        dest.writeString(this.imgs);
        dest.writeString(this.address);
        dest.writeInt(this.broker_id);
        dest.writeString(this.first_picture);
        dest.writeDouble(this.floor_area);
        dest.writeString(this.label);
        dest.writeString(this.unit_price);
        dest.writeString(this.built_time);
        dest.writeDouble(this.bottom_price);
        dest.writeInt(this.have_elevator);
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.oriented);
        dest.writeDouble(this.reference_unit_price);
        dest.writeString(this.house_structure);
        dest.writeDouble(this.min_floor_area);
        dest.writeDouble(this.max_reference_total_price);
        dest.writeString(this.all_floor_plans);
        dest.writeString(this.property_type);
        dest.writeDouble(this.max_floor_area);
        dest.writeString(this.opening_time);
        dest.writeDouble(this.min_reference_total_price);
        // sell_num is written last, so it is also the last value the Parcel constructor reads.
        dest.writeInt(this.sell_num);
    }

    /**
     * Rebuilds an object from a Parcel positioned at data written by writeToParcel, reading the
     * same 39 values in the same order. For example, a price written as 1250000.0 comes back as
     * exactly 1250000.0, since doubles are stored at full precision.
     */
    protected HouseBean(Parcel in) {
        this.community_name = in.readString();
        this.use = in.readString();
        this.remark = in.readString();
        this.door_model = in.readString();
        this.community_id = in.readInt();
        this.listing_time = in.readString();
        this.price = in.readDouble();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.house_type = in.readString();
        this.state = in.readInt();
        this.floor = in.readString();
        this.floor_type = in.readString();
        this.decoration = in.readInt();
        this.floor_plans = in.readString();
        this.area = in.readString();
        this.imgs = in.readString();
        this.address = in.readString();
        this.broker_id = in.readInt();
        this.first_picture = in.readString();
        this.floor_area = in.readDouble();
        this.label = in.readString();
        this.unit_price = in.readString();
        this.built_time = in.readString();
        this.bottom_price = in.readDouble();
        this.have_elevator = in.readInt();
        this.phone = in.readString();
        this.name = in.readString();
        this.oriented = in.readString();
        this.reference_unit_price = in.readDouble();
        this.house_structure = in.readString();
        this.min_floor_area = in.readDouble();
        this.max_reference_total_price = in.readDouble();
        this.all_floor_plans = in.readString();
        this.property_type = in.readString();
        this.max_floor_area = in.readDouble();
        this.opening_time = in.readString();
        this.min_reference_total_price = in.readDouble();
        this.sell_num = in.readInt();
    }

    /**
     * Android requires a public static final field named CREATOR to unmarshal this type.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Parcelable.Creator<HouseBean> CREATOR = new Parcelable.Creator<HouseBean>() {
        @Override
        public HouseBean createFromParcel(Parcel source) {
            return new HouseBean(source);
        }

        @Override
        public HouseBean[] newArray(int size) {
            return new HouseBean[size];
        }
    };
}
