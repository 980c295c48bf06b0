/*
 * Carries one record of int, double and String fields with plain getters and setters, and Parcel
 * support so Android can pass it between components. writeToParcel and the protected Parcel
 * constructor transfer all fifteen fields in declaration order, and CREATOR rebuilds an instance
 * through that constructor. No accessor checks or converts its value.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseApplyBean implements Parcelable {

    /**
     * area is a double here, parceled with writeDouble and readDouble. Changing its type means
     * changing both calls.
     */
    private double area;
    private String id_card_back;
    private String address;
    /**
     * broker_id is an int in this class, so it uses writeInt and readInt.
     */
    private int broker_id;
    private String id_card_front;
    private String house_number;
    private int type;
    private String deed;
    private int community_id;
    private int user_id;
    private double price;
    private String publish_time;
    private String name;
    private int id;
    private int state;

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public String getId_card_back() {
        return id_card_back;
    }

    public void setId_card_back(String id_card_back) {
        this.id_card_back = id_card_back;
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

    public String getId_card_front() {
        return id_card_front;
    }

    public void setId_card_front(String id_card_front) {
        this.id_card_front = id_card_front;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDeed() {
        return deed;
    }

    public void setDeed(String deed) {
        this.deed = deed;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes area first and state last, following declaration order. The Parcel constructor
        // depends on exactly this sequence.
        dest.writeDouble(this.area);
        dest.writeString(this.id_card_back);
        dest.writeString(this.address);
        dest.writeInt(this.broker_id);
        dest.writeString(this.id_card_front);
        dest.writeString(this.house_number);
        dest.writeInt(this.type);
        dest.writeString(this.deed);
        dest.writeInt(this.community_id);
        dest.writeInt(this.user_id);
        dest.writeDouble(this.price);
        dest.writeString(this.publish_time);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
    }

    /**
     * Leaves Strings null and numbers 0 until setters fill them. Null Strings still parcel
     * correctly.
     */
    public HouseApplyBean() {
    }

    /**
     * Reads each value with the same type and in the same position as writeToParcel wrote it. For
     * example, area is read with readDouble first, then id_card_back with readString.
     */
    protected HouseApplyBean(Parcel in) {
        this.area = in.readDouble();
        this.id_card_back = in.readString();
        this.address = in.readString();
        this.broker_id = in.readInt();
        this.id_card_front = in.readString();
        this.house_number = in.readString();
        this.type = in.readInt();
        this.deed = in.readString();
        this.community_id = in.readInt();
        this.user_id = in.readInt();
        this.price = in.readDouble();
        this.publish_time = in.readString();
        this.name = in.readString();
        this.id = in.readInt();
        // state is the last int read, matching the last write.
        this.state = in.readInt();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to restore a
     * HouseApplyBean from a Parcel.
     */
    public static final Parcelable.Creator<HouseApplyBean> CREATOR = new Parcelable.Creator<HouseApplyBean>() {
        @Override
        public HouseApplyBean createFromParcel(Parcel source) {
            return new HouseApplyBean(source);
        }

        @Override
        public HouseApplyBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new HouseApplyBean[size];
        }
    };
}
