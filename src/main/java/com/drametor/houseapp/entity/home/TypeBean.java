/*
 * Pairs a type String with a check flag that starts false, and parcels them as a String followed
 * by one byte.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeBean implements Parcelable {
    public TypeBean() {

    }

    public static final Parcelable.Creator<TypeBean> CREATOR = new Parcelable.Creator<TypeBean>() {
        @Override
        public TypeBean createFromParcel(Parcel source) {
            return new TypeBean(source);
        }

        @Override
        public TypeBean[] newArray(int size) {
            return new TypeBean[size];
        }
    };
    private String type;
    private boolean check = false;

    /**
     * Sets both fields directly, whereas the no-argument constructor leaves type null and check
     * false.
     */
    public TypeBean(String type, boolean check) {
        this.type = type;
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // The flag is stored as a single byte: 1 for true and 0 for false.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected TypeBean(Parcel in) {
        this.type = in.readString();
        // Any nonzero byte reads as true, so a flag written as 1 comes back true and one written
        // as 0 comes back false.
        this.check = in.readByte() != 0;
    }
}
