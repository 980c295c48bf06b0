/*
 * Describes one community activity (publisher, schedule, place, images and sign-up counts) and
 * implements Parcelable so a whole activity can be handed between Android components. Every field
 * is a primitive or a String, so writeToParcel flattens them one by one and the Parcel constructor
 * reads them back in exactly the same sequence. Adding or reordering a field means editing both
 * methods at the same position; otherwise every later value is read into the wrong field.
 */
package com.drametor.houseapp.entity.active;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：小区活动
 */
public class ActiveBean implements Parcelable {

    private int id;
    private String img;                 //发布人头像
    private String name;                //发布人名字
    private String publish_time;
    private String activity_name;       //活动名称
    private String address;             //活动地址
    private String activity_time;       //活动时间
    private String cover_img;           //封面
    /**
     * State code with no meaning fixed in this class; it is only stored and parceled.
     */
    private int state;
    private int user_count;             //报名人数
    /**
     * Latitude and longitude are doubles that default to 0.0, so an unset location reads as the
     * point 0,0 rather than as missing.
     */
    private double latitude;
    private double longitude;
    /**
     * Nothing in this class keeps user_count at or below this value; both are stored exactly as
     * given.
     */
    private int number;                 //活动人数
    private String details;             //活动详情
    /**
     * banner and details_img are single strings; this class does not split them into separate
     * images.
     */
    private String banner;              //轮播图
    private String details_img;         //详情图片

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getActivity_time() {
        return activity_time;
    }

    public void setActivity_time(String activity_time) {
        this.activity_time = activity_time;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getDetails_img() {
        return details_img;
    }

    public void setDetails_img(String details_img) {
        this.details_img = details_img;
    }

    /**
     * Leaves every number at 0 and every string null, for code that fills the fields through the
     * setters.
     */
    public ActiveBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, seven strings, state, user_count, the two coordinates, number, then
        // the last three strings; the Parcel constructor must match it exactly.
        dest.writeInt(this.id);
        dest.writeString(this.img);
        dest.writeString(this.name);
        dest.writeString(this.publish_time);
        dest.writeString(this.activity_name);
        dest.writeString(this.address);
        dest.writeString(this.activity_time);
        dest.writeString(this.cover_img);
        dest.writeInt(this.state);
        dest.writeInt(this.user_count);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.number);
        dest.writeString(this.details);
        dest.writeString(this.banner);
        dest.writeString(this.details_img);
    }

    /**
     * Used by CREATOR to rebuild an instance from a Parcel; strings written as null come back as
     * null.
     */
    protected ActiveBean(Parcel in) {
        this.id = in.readInt();
        this.img = in.readString();
        this.name = in.readString();
        this.publish_time = in.readString();
        this.activity_name = in.readString();
        this.address = in.readString();
        this.activity_time = in.readString();
        this.cover_img = in.readString();
        this.state = in.readInt();
        this.user_count = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.number = in.readInt();
        this.details = in.readString();
        this.banner = in.readString();
        this.details_img = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate ActiveBean objects and arrays from a
     * Parcel.
     */
    public static final Creator<ActiveBean> CREATOR = new Creator<ActiveBean>() {
        @Override
        public ActiveBean createFromParcel(Parcel source) {
            return new ActiveBean(source);
        }

        @Override
        public ActiveBean[] newArray(int size) {
            return new ActiveBean[size];
        }
    };
}
