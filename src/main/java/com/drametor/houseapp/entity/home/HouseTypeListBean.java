/*
 * Holds one floor-plan entry and passes it between components as a Parcelable, in the same pattern
 * as HouseBean. Fields are filled through setters or through the Parcel constructor that CREATOR
 * calls. writeToParcel and that constructor handle all 15 fields in declaration order, so the two
 * sequences must stay aligned whenever a field changes.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：户型实体
 */
public class HouseTypeListBean implements  Parcelable {


    /**
     * Typed as String, unlike the double reference_unit_price in HouseBean, so the value is
     * carried as text and never checked as a number here.
     */
    private String reference_unit_price;
    private String img;
    /**
     * A plain int with no check against any other object's id; it is copied as-is through the
     * parcel.
     */
    private int new_house_id;
    /**
     * floor_area is the only double in this class, while both price fields are Strings.
     */
    private double floor_area;
    private String remark;
    private String label;
    private String door_model;
    /**
     * Stored as text, so totals cannot be summed or compared numerically without parsing first.
     */
    private String reference_total_price;
    private String publish_time;
    private String name;
    private String property_type;
    private int id;
    /**
     * An int with no meaning assigned in this class; any value set is parceled unchanged.
     */
    private int state;
    private String oriented;
    private int sell_num;

    /**
     * The accessors below only read or assign the field, so null Strings and any int or double
     * value pass through untouched.
     */
    public String getReference_unit_price() {
        return reference_unit_price;
    }

    public void setReference_unit_price(String reference_unit_price) {
        this.reference_unit_price = reference_unit_price;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getNew_house_id() {
        return new_house_id;
    }

    public void setNew_house_id(int new_house_id) {
        this.new_house_id = new_house_id;
    }

    public double getFloor_area() {
        return floor_area;
    }

    public void setFloor_area(double floor_area) {
        this.floor_area = floor_area;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDoor_model() {
        return door_model;
    }

    public void setDoor_model(String door_model) {
        this.door_model = door_model;
    }

    public String getReference_total_price() {
        return reference_total_price;
    }

    public void setReference_total_price(String reference_total_price) {
        this.reference_total_price = reference_total_price;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getOriented() {
        return oriented;
    }

    public void setOriented(String oriented) {
        this.oriented = oriented;
    }

    public int getSell_num() {
        return sell_num;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    /**
     * Leaves numbers at 0 and Strings at null until setters fill them.
     */
    public HouseTypeListBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes the fields in declaration order and ignores flags. The order and the write type of
     * each field must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString allows null, and readString on the other side returns null for it.
        dest.writeString(this.reference_unit_price);
        dest.writeString(this.img);
        dest.writeInt(this.new_house_id);
        dest.writeDouble(this.floor_area);
        dest.writeString(this.remark);
        dest.writeString(this.label);
        dest.writeString(this.door_model);
        dest.writeString(this.reference_total_price);
        dest.writeString(this.publish_time);
        dest.writeString(this.name);
        dest.writeString(this.property_type);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.oriented);
        dest.writeInt(this.sell_num);
    }

    /**
     * Reads the 15 values back in the order writeToParcel wrote them. If the two orders differ by
     * even one slot, every later field is misread.
     */
    protected HouseTypeListBean(Parcel in) {
        this.reference_unit_price = in.readString();
        this.img = in.readString();
        this.new_house_id = in.readInt();
        this.floor_area = in.readDouble();
        this.remark = in.readString();
        this.label = in.readString();
        this.door_model = in.readString();
        this.reference_total_price = in.readString();
        this.publish_time = in.readString();
        this.name = in.readString();
        this.property_type = in.readString();
        this.id = in.readInt();
        this.state = in.readInt();
        this.oriented = in.readString();
        this.sell_num = in.readInt();
    }

    /**
     * The field name CREATOR is required by Android to unmarshal this type. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<HouseTypeListBean> CREATOR = new Parcelable.Creator<HouseTypeListBean>() {
        @Override
        public HouseTypeListBean createFromParcel(Parcel source) {
            return new HouseTypeListBean(source);
        }

        @Override
        public HouseTypeListBean[] newArray(int size) {
            return new HouseTypeListBean[size];
        }
    };
}
