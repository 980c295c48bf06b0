/*
 * Carries a set of int counters together with an image string and a real_name string, and makes
 * them Parcelable. writeToParcel and the protected Parcel constructor share one positional layout:
 * the first four ints, then the two strings, then applyCount. CREATOR is how the platform rebuilds
 * an instance from that layout.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class BrokerCount implements Parcelable {

    private int reseCount;
    private int houseCount;
    private int completeCount;
    private int custCount;
    private String img;
    private String real_name;
    private int applyCount;

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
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

    public int getReseCount() {
        return reseCount;
    }

    public void setReseCount(int reseCount) {
        this.reseCount = reseCount;
    }

    public int getHouseCount() {
        return houseCount;
    }

    public void setHouseCount(int houseCount) {
        this.houseCount = houseCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public int getCustCount() {
        return custCount;
    }

    public void setCustCount(int custCount) {
        this.custCount = custCount;
    }

    /**
     * Needed because the Parcel constructor removes the implicit one; all counts start at 0 and
     * both strings at null.
     */
    public BrokerCount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the reads exactly. If the first two writes were swapped, a bean
     * written with reseCount 3 and houseCount 5 would read back with reseCount 5 and houseCount 3,
     * and no error would be raised because both values are ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.reseCount);
        dest.writeInt(this.houseCount);
        dest.writeInt(this.completeCount);
        dest.writeInt(this.custCount);
        dest.writeString(this.img);
        dest.writeString(this.real_name);
        dest.writeInt(this.applyCount);
    }

    /**
     * Reads the same seven values in the same order as writeToParcel; a missing or extra read
     * shifts every value after it.
     */
    protected BrokerCount(Parcel in) {
        this.reseCount = in.readInt();
        this.houseCount = in.readInt();
        this.completeCount = in.readInt();
        this.custCount = in.readInt();
        this.img = in.readString();
        this.real_name = in.readString();
        this.applyCount = in.readInt();
    }

    public static final Parcelable.Creator<BrokerCount> CREATOR = new Parcelable.Creator<BrokerCount>() {
        @Override
        public BrokerCount createFromParcel(Parcel source) {
            return new BrokerCount(source);
        }

        @Override
        public BrokerCount[] newArray(int size) {
            return new BrokerCount[size];
        }
    };
}
