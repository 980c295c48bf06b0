/*
 * Holds 36 plain values for one record, covering house, listing and reservation data, with getters
 * and setters, and lets it be passed between Android components by flattening it into a Parcel.
 * writeToParcel puts every field into the Parcel in a fixed order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order with matching types.
 * Nothing checks or links the fields: each setter stores its argument unchanged and each getter
 * returns it.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseRecordBean implements Parcelable {

    /**
     * Twenty-seven fields are Strings, eight are ints and one (price) is a double. An instance
     * made with the no-arg constructor starts with null Strings, 0 ints and 0.0 price until the
     * setters run.
     */
    private String real_name;
    private String user_name;
    private String community_name;
    private String use;
    private String remark;
    private String citys;
    private String door_model;
    private int community_id;
    private String listing_time;
    /**
     * price is the one double, while unit_price, area and floor_area are kept as Strings, so no
     * arithmetic across them happens in this class.
     */
    private double price;
    private String publish_time;
    /**
     * id defaults to 0, so a 0 read back from a Parcel looks the same as an id that was never set.
     */
    private int id;
    private String house_type;
    private int state;
    private String floor;
    private String floor_type;
    private int decoration;
    private String reservation_remark;
    private String area;
    private String imgs;
    private String address;
    private int broker_id;
    private String first_picture;
    private String floor_area;
    private String reservation_time;
    private int reservation_state;
    private String label;
    private String unit_price;
    private String built_time;
    private int reservation_id;
    private int have_elevator;
    private String phone;
    private String name;
    private String oriented;
    private String room_type;
    private String user_phone;

    /**
     * Every accessor below is a plain pass-through: setters accept any value, null Strings and
     * negative ints included, and getters return the stored value without defaulting.
     */
    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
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

    public String getReservation_remark() {
        return reservation_remark;
    }

    public void setReservation_remark(String reservation_remark) {
        this.reservation_remark = reservation_remark;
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

    public String getFloor_area() {
        return floor_area;
    }

    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    public int getReservation_state() {
        return reservation_state;
    }

    public void setReservation_state(int reservation_state) {
        this.reservation_state = reservation_state;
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

    public int getReservation_id() {
        return reservation_id;
    }

    public void setReservation_id(int reservation_id) {
        this.reservation_id = reservation_id;
    }

    /**
     * have_elevator is a plain int, not a boolean; the setter stores any int and no range is
     * enforced here.
     */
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

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    /**
     * Leaves all fields at their Java defaults, unlike the Parcel constructor below, which fills
     * them from a Parcel.
     */
    public HouseRecordBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no special objects such as file
        // descriptors, which holds since every field is a String, int or double.
        return 0;
    }

    /**
     * Parcel keeps no field names, only a sequence of values, so the protected constructor must
     * read the same types in the same sequence. Adding, removing or reordering a field needs the
     * same change in both methods, or every later read shifts onto the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.real_name);
        dest.writeString(this.user_name);
        dest.writeString(this.community_name);
        dest.writeString(this.use);
        dest.writeString(this.remark);
        dest.writeString(this.citys);
        dest.writeString(this.door_model);
        // community_id is the first int, after seven Strings, so the constructor must call readInt
        // at this same position, not readString.
        dest.writeInt(this.community_id);
        dest.writeString(this.listing_time);
        // price goes out with writeDouble, so the matching read must be readDouble at the same
        // position. Reading it as an int would consume the wrong number of bytes and misalign
        // everything after it.
        dest.writeDouble(this.price);
        dest.writeString(this.publish_time);
        dest.writeInt(this.id);
        dest.writeString(this.house_type);
        dest.writeInt(this.state);
        dest.writeString(this.floor);
        dest.writeString(this.floor_type);
        dest.writeInt(this.decoration);
        dest.writeString(this.reservation_remark);
        dest.writeString(this.area);
        dest.writeString(this.imgs);
        dest.writeString(this.address);
        dest.writeInt(this.broker_id);
        dest.writeString(this.first_picture);
        dest.writeString(this.floor_area);
        dest.writeString(this.reservation_time);
        dest.writeInt(this.reservation_state);
        dest.writeString(this.label);
        dest.writeString(this.unit_price);
        dest.writeString(this.built_time);
        dest.writeInt(this.reservation_id);
        dest.writeInt(this.have_elevator);
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.oriented);
        dest.writeString(this.room_type);
        // user_phone is written last even though its accessors appear first in the class. A new
        // field is easiest to add by appending it here and as the final read in the constructor.
        dest.writeString(this.user_phone);
    }

    /**
     * Rebuilds an instance by reading the fields in the exact order and types that writeToParcel
     * used. For example, the eighth read is readInt for community_id because the eighth write was
     * writeInt(community_id).
     */
    protected HouseRecordBean(Parcel in) {
        this.real_name = in.readString();
        this.user_name = in.readString();
        this.community_name = in.readString();
        this.use = in.readString();
        this.remark = in.readString();
        this.citys = in.readString();
        this.door_model = in.readString();
        this.community_id = in.readInt();
        this.listing_time = in.readString();
        // The tenth read matches the tenth write, writeDouble(price).
        this.price = in.readDouble();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.house_type = in.readString();
        this.state = in.readInt();
        this.floor = in.readString();
        this.floor_type = in.readString();
        this.decoration = in.readInt();
        this.reservation_remark = in.readString();
        this.area = in.readString();
        this.imgs = in.readString();
        this.address = in.readString();
        this.broker_id = in.readInt();
        this.first_picture = in.readString();
        this.floor_area = in.readString();
        this.reservation_time = in.readString();
        this.reservation_state = in.readInt();
        this.label = in.readString();
        this.unit_price = in.readString();
        this.built_time = in.readString();
        this.reservation_id = in.readInt();
        this.have_elevator = in.readInt();
        this.phone = in.readString();
        this.name = in.readString();
        this.oriented = in.readString();
        this.room_type = in.readString();
        // This final read pairs with the final write of user_phone and completes all 36 fields.
        this.user_phone = in.readString();
    }

    /**
     * Android finds this object through the public static CREATOR field when it unparcels a
     * HouseRecordBean, for example from an Intent extra or Bundle, so it must keep this exact name
     * and these modifiers.
     */
    public static final Parcelable.Creator<HouseRecordBean> CREATOR = new Parcelable.Creator<HouseRecordBean>() {
        @Override
        public HouseRecordBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads from the Parcel's current
            // position onward.
            return new HouseRecordBean(source);
        }

        @Override
        public HouseRecordBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for use when a
            // typed array of these objects is unparceled.
            return new HouseRecordBean[size];
        }
    };
}
