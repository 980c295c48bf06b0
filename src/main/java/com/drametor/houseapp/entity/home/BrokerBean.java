/*
 * Describes one agent (ids, profile, contact, rating and service counts) together with a check
 * flag, and implements Parcelable so it can pass between Android components. writeToParcel and the
 * Parcel constructor handle all thirteen fields in one fixed order and store the boolean as a
 * single byte, so both must be edited together whenever a field changes.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：经纪人
 */
public class BrokerBean implements Parcelable {

    /**
     * broker_id and user_id are stored and parceled independently, and nothing in this class
     * relates one to the other.
     */
    private int broker_id;
    private int user_id;
    private String img;                 //头像
    private String real_name;           //真实姓名
    private String name;
    /**
     * All numbers share this one string; this class does not split them.
     */
    private String phone;               //电话，可能有多个
    /**
     * Score is text, not a number, so any arithmetic or sorting on it needs parsing first.
     */
    private String score;               //评分
    private int number_of_services;     //服务次数
    private int comments_number;        //评价次数
    /**
     * entry_time is text as well, so no date or duration arithmetic happens here.
     */
    private String entry_time;          //入职年限
    private String introduction;        //简介
    private int e_state;                //0 未评价
    /**
     * A boolean, so writeToParcel writes it as a single byte.
     */
    private boolean check;

    public int getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(int broker_id) {
        this.broker_id = broker_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getNumber_of_services() {
        return number_of_services;
    }

    public void setNumber_of_services(int number_of_services) {
        this.number_of_services = number_of_services;
    }

    public int getComments_number() {
        return comments_number;
    }

    public void setComments_number(int comments_number) {
        this.comments_number = comments_number;
    }

    public String getEntry_time() {
        return entry_time;
    }

    public void setEntry_time(String entry_time) {
        this.entry_time = entry_time;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getE_state() {
        return e_state;
    }

    public void setE_state(int e_state) {
        this.e_state = e_state;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public BrokerBean() {
    }

    @Override
    public int describeContents() {
        // 0: there are no file descriptors in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.broker_id);
        dest.writeInt(this.user_id);
        dest.writeString(this.img);
        dest.writeString(this.real_name);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.score);
        dest.writeInt(this.number_of_services);
        dest.writeInt(this.comments_number);
        dest.writeString(this.entry_time);
        dest.writeString(this.introduction);
        dest.writeInt(this.e_state);
        // Writes true as 1 and false as 0; the constructor treats any non-zero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in writeToParcel's order: two ints, five strings, two ints, two strings,
     * one int, then the check byte.
     */
    protected BrokerBean(Parcel in) {
        this.broker_id = in.readInt();
        this.user_id = in.readInt();
        this.img = in.readString();
        this.real_name = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.score = in.readString();
        this.number_of_services = in.readInt();
        this.comments_number = in.readInt();
        this.entry_time = in.readString();
        this.introduction = in.readString();
        this.e_state = in.readInt();
        this.check = in.readByte() != 0;
    }

    /**
     * Android reads this static field to recreate BrokerBean objects and arrays from a Parcel.
     */
    public static final Creator<BrokerBean> CREATOR = new Creator<BrokerBean>() {
        @Override
        public BrokerBean createFromParcel(Parcel source) {
            return new BrokerBean(source);
        }

        @Override
        public BrokerBean[] newArray(int size) {
            return new BrokerBean[size];
        }
    };
}
