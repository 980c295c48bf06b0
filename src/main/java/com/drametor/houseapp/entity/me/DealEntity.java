/*
 * Carries one record of string, int and double fields with getters and setters, and lets Android
 * pass it between components by flattening it into a Parcel. writeToParcel writes all thirty-eight
 * fields in one fixed sequence, and the protected Parcel constructor reads them back in that same
 * sequence, so the two must always be changed together. CREATOR is the hook the platform uses to
 * rebuild an instance, and it simply delegates to that constructor. No getter or setter checks or
 * converts its value, so nulls and zeros pass through unchanged.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Any new field has to be added to both writeToParcel and the Parcel constructor at the same
 * position. Otherwise every later field is read from the wrong bytes.
 */
public class DealEntity implements Parcelable {

    private String img;
    private String community_name;
    private String use;
    private String remark;
    private String citys;
    private String door_model;
    private int community_id;
    private String listing_time;
    /**
     * Money values such as price, auction_price, bottom_price and margin_price are doubles, while
     * unit_price is a String. Nothing in this class derives unit_price from price and area; each
     * value is set on its own.
     */
    private double price;
    private String publish_time;
    private int id;
    private String house_type;
    private int state;
    private String floor;
    private String floor_type;
    private int decoration;
    /**
     * area is kept as a String here, so no numeric parsing happens in this class.
     */
    private String area;
    private String imgs;
    private int margin;
    private String address;
    private double auction_price;
    /**
     * broker_id is a String in this class, so it is parceled with writeString, not writeInt.
     */
    private String broker_id;
    private String first_picture;
    private String floor_area;
    private String label;
    private String unit_price;
    private String built_time;
    private double bottom_price;
    private int have_elevator;
    private int user_id;
    private String phone;
    private double margin_price;
    private int is_recommend;
    private String name;
    private String oriented;
    private String room_type;
    private String user_name;

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * user_phone is declared here, after other accessors, but it is parceled last, after
     * user_name. Its place in the stream comes from writeToParcel, not from where the field is
     * declared.
     */
    private String user_phone;
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAuction_price() {
        return auction_price;
    }

    public void setAuction_price(double auction_price) {
        this.auction_price = auction_price;
    }

    public double getBottom_price() {
        return bottom_price;
    }

    public void setBottom_price(double bottom_price) {
        this.bottom_price = bottom_price;
    }

    public double getMargin_price() {
        return margin_price;
    }

    public void setMargin_price(double margin_price) {
        this.margin_price = margin_price;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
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

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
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
     * Leaves every String field null and every int or double field 0 until a setter fills it. A
     * parcel written from such an instance still round-trips, because nulls are encoded.
     */
    public DealEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back for it, so an unset String
        // survives the round trip as null rather than "".
        dest.writeString(this.img);
        dest.writeString(this.community_name);
        dest.writeString(this.use);
        dest.writeString(this.remark);
        dest.writeString(this.citys);
        dest.writeString(this.door_model);
        // The sequence of writeInt, writeDouble and writeString calls must be mirrored type for
        // type on the read side. For example, if community_id were read before door_model, an int
        // would be taken from string bytes and every later field would shift.
        dest.writeInt(this.community_id);
        dest.writeString(this.listing_time);
        // price goes out as a fixed-size double right after listing_time, and the constructor
        // reads it with readDouble at the same point.
        dest.writeDouble(this.price);
        dest.writeString(this.publish_time);
        dest.writeInt(this.id);
        dest.writeString(this.house_type);
        dest.writeInt(this.state);
        dest.writeString(this.floor);
        dest.writeString(this.floor_type);
        dest.writeInt(this.decoration);
        dest.writeString(this.area);
        dest.writeString(this.imgs);
        dest.writeInt(this.margin);
        dest.writeString(this.address);
        dest.writeDouble(this.auction_price);
        dest.writeString(this.broker_id);
        dest.writeString(this.first_picture);
        dest.writeString(this.floor_area);
        dest.writeString(this.label);
        dest.writeString(this.unit_price);
        dest.writeString(this.built_time);
        dest.writeDouble(this.bottom_price);
        dest.writeInt(this.have_elevator);
        dest.writeInt(this.user_id);
        dest.writeString(this.phone);
        dest.writeDouble(this.margin_price);
        dest.writeInt(this.is_recommend);
        dest.writeString(this.name);
        dest.writeString(this.oriented);
        dest.writeString(this.room_type);
        dest.writeString(this.user_name);
        // user_phone is the last value written, so the constructor must also read it last.
        dest.writeString(this.user_phone);
    }

    /**
     * Rebuilds an instance by reading each value in exactly the order writeToParcel wrote it, img
     * first and user_phone last. It is protected so that callers outside the class and its
     * subclasses unparcel through CREATOR.
     */
    protected DealEntity(Parcel in) {
        this.img = in.readString();
        this.community_name = in.readString();
        this.use = in.readString();
        this.remark = in.readString();
        this.citys = in.readString();
        this.door_model = in.readString();
        this.community_id = in.readInt();
        this.listing_time = in.readString();
        // readDouble pairs with the writeDouble of price. Reading it with readInt would misalign
        // all the fields that follow.
        this.price = in.readDouble();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.house_type = in.readString();
        this.state = in.readInt();
        this.floor = in.readString();
        this.floor_type = in.readString();
        this.decoration = in.readInt();
        this.area = in.readString();
        this.imgs = in.readString();
        this.margin = in.readInt();
        this.address = in.readString();
        this.auction_price = in.readDouble();
        this.broker_id = in.readString();
        this.first_picture = in.readString();
        this.floor_area = in.readString();
        this.label = in.readString();
        this.unit_price = in.readString();
        this.built_time = in.readString();
        this.bottom_price = in.readDouble();
        this.have_elevator = in.readInt();
        this.user_id = in.readInt();
        this.phone = in.readString();
        this.margin_price = in.readDouble();
        this.is_recommend = in.readInt();
        this.name = in.readString();
        this.oriented = in.readString();
        this.room_type = in.readString();
        this.user_name = in.readString();
        // The final read matches the final write, user_phone. Reading past it would consume bytes
        // that do not belong to this object.
        this.user_phone = in.readString();
    }

    /**
     * Android locates this field by the exact name CREATOR, and it must be public static final,
     * when it restores a DealEntity from a Parcel, for example from a Bundle.
     */
    public static final Parcelable.Creator<DealEntity> CREATOR = new Parcelable.Creator<DealEntity>() {
        @Override
        public DealEntity createFromParcel(Parcel source) {
            // Each call builds a fresh instance from the parcel's current read position, so the
            // parcel must be positioned at the start of this object's data.
            return new DealEntity(source);
        }

        @Override
        public DealEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size. The platform fills it when it reads
            // a typed array of DealEntity.
            return new DealEntity[size];
        }
    };
}
