/*
 * Represents one selectable option in a filter list, as a display name plus a check flag. Both
 * values are carried across parcels, so a selection survives being passed between components.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：组合筛选子项
 */
public class OrientationBean implements Parcelable {

    private String name;
    private boolean check;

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
        // The boolean is stored as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    public OrientationBean() {
    }

    protected OrientationBean(Parcel in) {
        this.name = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true is restored as true.
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrientationBean> CREATOR = new Parcelable.Creator<OrientationBean>() {
        @Override
        public OrientationBean createFromParcel(Parcel source) {
            return new OrientationBean(source);
        }

        @Override
        public OrientationBean[] newArray(int size) {
            return new OrientationBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because neither field is a file descriptor.
        return 0;
    }

}
