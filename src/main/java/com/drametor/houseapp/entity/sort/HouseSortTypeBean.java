/*
 * Holds one selectable sort option (a display name and a checked flag) and lets it pass between
 * Android components as a Parcelable.
 */
package com.drametor.houseapp.entity.sort;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseSortTypeBean implements Parcelable {

    private String name;
    private boolean check ;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // A boolean goes into the parcel as one byte, 1 for true and 0 for false. The Parcel
        // constructor turns any non-zero byte back into true. Fields must be read there in exactly
        // the order they are written here.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    public HouseSortTypeBean() {
    }

    protected HouseSortTypeBean(Parcel in) {
        this.name = in.readString();
        this.check = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HouseSortTypeBean> CREATOR = new Creator<HouseSortTypeBean>() {
        @Override
        public HouseSortTypeBean createFromParcel(Parcel source) {
            return new HouseSortTypeBean(source);
        }

        @Override
        public HouseSortTypeBean[] newArray(int size) {
            return new HouseSortTypeBean[size];
        }
    };
}
