/*
 * Holds a customer's details and passes them between Android components as a Parcelable: name,
 * phone, and two integer codes for sex and level. writeToParcel and the Parcel constructor must
 * agree on field order, and CREATOR builds instances through that constructor.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：客户详情
 */
public class DetailBean implements Parcelable {

    private String name;
    private String phone;
    private int sex;                    //0 女
    private int level;                  //1 重点 2 待看房 3 已看房 4 无效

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public DetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first and the two ints last: name, phone, sex, level. The Parcel
        // constructor reads in exactly this order. Swapping sex and level there would silently
        // exchange their values, because both are ints.
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeInt(this.sex);
        dest.writeInt(this.level);
    }

    protected DetailBean(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        this.sex = in.readInt();
        this.level = in.readInt();
    }

    public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
        @Override
        public DetailBean createFromParcel(Parcel source) {
            return new DetailBean(source);
        }

        @Override
        public DetailBean[] newArray(int size) {
            return new DetailBean[size];
        }
    };
}
