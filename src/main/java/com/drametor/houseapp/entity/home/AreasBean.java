/*
 * Holds an area name and a check flag. CityActivity builds it from the area list JSON and returns
 * it in its result intent under the key extra.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class AreasBean implements Parcelable {
    private String area;
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AreasBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        // The check flag goes as one byte after the area string, and the constructor reads any
        // nonzero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected AreasBean(Parcel in) {
        this.area = in.readString();
        this.check = in.readByte() != 0;
    }

    public static final Creator<AreasBean> CREATOR = new Creator<AreasBean>() {
        @Override
        public AreasBean createFromParcel(Parcel source) {
            return new AreasBean(source);
        }

        @Override
        public AreasBean[] newArray(int size) {
            return new AreasBean[size];
        }
    };
}
