/*
 * Holds one residential community as an id and a name, and is Parcelable so it can be passed
 * between Android components; id is written first and name second, and the Parcel constructor
 * reads them in that order.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：小区
 */
public class AreaBean implements Parcelable {

    private int id;
    private String name;                //小区名字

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

    /**
     * Leaves id at 0 and name null, for filling through the setters.
     */
    public AreaBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    protected AreaBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel source) {
            return new AreaBean(source);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };
}
