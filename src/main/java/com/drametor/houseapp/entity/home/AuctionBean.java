/*
 * Pairs a price with a count of people and carries them through a Parcel.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class AuctionBean implements Parcelable {
    /**
     * Held as a double, so a price like 12.5 keeps its fraction.
     */
    private double price;
    private int people;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The double price goes before the int people count, and the Parcel constructor reads them
        // in that order with readDouble and then readInt; swapping the calls would misalign the
        // bytes.
        dest.writeDouble(this.price);
        dest.writeInt(this.people);
    }

    public AuctionBean() {
    }

    protected AuctionBean(Parcel in) {
        this.price = in.readDouble();
        this.people = in.readInt();
    }

    public static final Parcelable.Creator<AuctionBean> CREATOR = new Parcelable.Creator<AuctionBean>() {
        @Override
        public AuctionBean createFromParcel(Parcel source) {
            return new AuctionBean(source);
        }

        @Override
        public AuctionBean[] newArray(int size) {
            return new AuctionBean[size];
        }
    };
}
