/*
 * Holds one listing record as a flat set of text, integer and double fields with plain getters and
 * setters, and lets Android pass it between components as a Parcelable. writeToParcel flattens
 * every field into a Parcel, and the protected Parcel constructor reads them back in the same
 * order; CREATOR calls that constructor when the platform rebuilds an instance. The Parcel stores
 * no field names, so the write sequence and the read sequence form one positional layout that both
 * methods must share. Nothing is validated or derived here: each accessor only stores or returns
 * its field.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class BiddingHouseBean implements Parcelable {

    /**
     * String fields start as null and numeric fields as 0 until a setter runs. Null strings still
     * survive a parcel round trip, because writeString records null and readString returns it.
     */
    private String img;
    private String community_name;
    private String use;
    private String real_name;
    private String remark;
    private String citys;
    private String door_model;
    private int community_id;
    private String listing_time;
    private String publish_time;
    /**
     * The price, margin, auction_price, bottom_price and margin_price fields are doubles written
     * with writeDouble as full 64-bit values, so a value such as 1250000.5 reads back bit-for-bit
     * equal.
     */
    private double price;
    private int id;
    /**
     * The state, decoration and have_elevator fields are plain ints with no range check; whatever
     * value a setter receives is stored and parceled unchanged.
     */
    private int state;
    private String house_type;
    private String floor;
    private String floor_type;
    private String broker_img;
    private int decoration;
    private String area;
    private String imgs;
    private int old_house_id;
    private double margin;
    private String address;
    private String broker_id;
    private double auction_price;
    private String first_picture;
    private String floor_area;
    private String label;
    /**
     * The unit_price, area and floor_area fields are Strings, so no numeric check, parsing or
     * rounding is applied to them in this class; they cross the parcel as text.
     */
    private String unit_price;
    private String built_time;
    private double bottom_price;
    private int have_elevator;
    private int user_id;
    private String phone;
    private double margin_price;
    private String name;
    private String oriented;
    private int order_id;
    private String room_type;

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

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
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

    public String getBroker_img() {
        return broker_img;
    }

    public void setBroker_img(String broker_img) {
        this.broker_img = broker_img;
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

    public int getOld_house_id() {
        return old_house_id;
    }

    public void setOld_house_id(int old_house_id) {
        this.old_house_id = old_house_id;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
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

    public double getAuction_price() {
        return auction_price;
    }

    public void setAuction_price(double auction_price) {
        this.auction_price = auction_price;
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

    public double getBottom_price() {
        return bottom_price;
    }

    public void setBottom_price(double bottom_price) {
        this.bottom_price = bottom_price;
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

    public double getMargin_price() {
        return margin_price;
    }

    public void setMargin_price(double margin_price) {
        this.margin_price = margin_price;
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

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    /**
     * Declared explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument constructor; it leaves every field at its default value.
     */
    public BiddingHouseBean() {
    }

    /**
     * Returns 0, meaning the written data contains no file descriptors that need special handling
     * by the platform.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with the Parcel call that matches its Java type, in exactly the order the
     * Parcel constructor reads them. Adding, removing, reordering or retyping one line here
     * without mirroring it there misaligns every later value. For example, writing id before price
     * would make the reader decode price from id's 4 bytes followed by half of price's bytes, and
     * would shift every later field. The flags argument is not consulted, since every field is a
     * String or a primitive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.community_name);
        dest.writeString(this.use);
        dest.writeString(this.real_name);
        dest.writeString(this.remark);
        dest.writeString(this.citys);
        dest.writeString(this.door_model);
        dest.writeInt(this.community_id);
        dest.writeString(this.listing_time);
        dest.writeString(this.publish_time);
        dest.writeDouble(this.price);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.house_type);
        dest.writeString(this.floor);
        dest.writeString(this.floor_type);
        dest.writeString(this.broker_img);
        dest.writeInt(this.decoration);
        dest.writeString(this.area);
        dest.writeString(this.imgs);
        dest.writeInt(this.old_house_id);
        dest.writeDouble(this.margin);
        dest.writeString(this.address);
        dest.writeString(this.broker_id);
        dest.writeDouble(this.auction_price);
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
        dest.writeString(this.name);
        dest.writeString(this.oriented);
        dest.writeInt(this.order_id);
        dest.writeString(this.room_type);
    }

    /**
     * Reads the fields in the same sequence and with the same types as writeToParcel, so a new
     * field must go in at the same position in both methods. Because this constructor is
     * protected, code outside the package and its subclasses reaches it only through CREATOR.
     */
    protected BiddingHouseBean(Parcel in) {
        this.img = in.readString();
        this.community_name = in.readString();
        this.use = in.readString();
        this.real_name = in.readString();
        this.remark = in.readString();
        this.citys = in.readString();
        this.door_model = in.readString();
        this.community_id = in.readInt();
        this.listing_time = in.readString();
        this.publish_time = in.readString();
        this.price = in.readDouble();
        this.id = in.readInt();
        this.state = in.readInt();
        this.house_type = in.readString();
        this.floor = in.readString();
        this.floor_type = in.readString();
        this.broker_img = in.readString();
        this.decoration = in.readInt();
        this.area = in.readString();
        this.imgs = in.readString();
        this.old_house_id = in.readInt();
        this.margin = in.readDouble();
        this.address = in.readString();
        this.broker_id = in.readString();
        this.auction_price = in.readDouble();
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
        this.name = in.readString();
        this.oriented = in.readString();
        this.order_id = in.readInt();
        this.room_type = in.readString();
    }

    /**
     * The platform finds this public static field named CREATOR by reflection when it unparcels a
     * BiddingHouseBean, for instance from an Intent extra or a Bundle. Renaming or removing the
     * field makes reading fail at run time.
     */
    public static final Creator<BiddingHouseBean> CREATOR = new Creator<BiddingHouseBean>() {
        // Delegates to the Parcel constructor, so all of the reading logic lives in one place.
        @Override
        public BiddingHouseBean createFromParcel(Parcel source) {
            return new BiddingHouseBean(source);
        }

        // Allocates an array of the requested length filled with nulls; the platform uses it when
        // a whole array of these beans is read from a parcel.
        @Override
        public BiddingHouseBean[] newArray(int size) {
            return new BiddingHouseBean[size];
        }
    };
}
