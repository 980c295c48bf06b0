/*
 * One elevator filter option with an id, a name and a check flag; it has the same shape and parcel
 * layout as DecorationBean, writing id, then name, then flag.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：电梯筛选项
 */
public class ElevatorBean implements Parcelable {

    private int id;
    private String name;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public ElevatorBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // Stored as a byte because the flag is a boolean: 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected ElevatorBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.check = in.readByte() != 0;
    }

    /**
     * Static factory that Android looks up to recreate ElevatorBean objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ElevatorBean> CREATOR = new Parcelable.Creator<ElevatorBean>() {
        @Override
        public ElevatorBean createFromParcel(Parcel source) {
            return new ElevatorBean(source);
        }

        @Override
        public ElevatorBean[] newArray(int size) {
            return new ElevatorBean[size];
        }
    };
}
