/*
 * Holds one range filter option and passes it between Android components as a Parcelable: a
 * display name, string lower and upper bounds, and a selected flag. writeToParcel and the Parcel
 * constructor write and read the three strings and then the flag in the same order. CREATOR builds
 * instances through that constructor.
 */
package com.drametor.houseapp.entity.sort;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：区间筛选项（价格、面积）
 */
public class HouseSortBean implements Parcelable {

    private String name;
    private String min;                 //下限，空为不限
    private String max;                 //上限，空为不限
    /**
     * The selected state of this option, which travels through the Parcel with the other fields.
     */
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public HouseSortBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.min);
        dest.writeString(this.max);
        // The flag is stored as a single byte, 1 for true and 0 for false; the constructor reads
        // any nonzero byte back as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected HouseSortBean(Parcel in) {
        this.name = in.readString();
        this.min = in.readString();
        this.max = in.readString();
        this.check = in.readByte() != 0;
    }

    public static final Creator<HouseSortBean> CREATOR = new Creator<HouseSortBean>() {
        @Override
        public HouseSortBean createFromParcel(Parcel source) {
            return new HouseSortBean(source);
        }

        @Override
        public HouseSortBean[] newArray(int size) {
            return new HouseSortBean[size];
        }
    };
}
