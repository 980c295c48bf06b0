/*
 * Holds two lists of ActiveBean, shop and official, and carries them across an Android Parcel.
 * writeToParcel writes shop and then official as typed lists. The Parcel constructor reads them
 * back in that same order through ActiveBean.CREATOR, so the two sequences must stay in step.
 */
package com.drametor.houseapp.entity.active;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActiveEntity implements Parcelable {
    List<ActiveBean> shop;
    List<ActiveBean> official;

    public List<ActiveBean> getShop() {
        return shop;
    }

    public void setShop(List<ActiveBean> shop) {
        this.shop = shop;
    }

    public List<ActiveBean> getOfficial() {
        return official;
    }

    public void setOfficial(List<ActiveBean> official) {
        this.official = official;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back as null, not as an empty list; an
        // empty list comes back empty.
        dest.writeTypedList(this.shop);
        dest.writeTypedList(this.official);
    }

    public ActiveEntity() {
    }

    protected ActiveEntity(Parcel in) {
        this.shop = in.createTypedArrayList(ActiveBean.CREATOR);
        this.official = in.createTypedArrayList(ActiveBean.CREATOR);
    }

    public static final Parcelable.Creator<ActiveEntity> CREATOR = new Parcelable.Creator<ActiveEntity>() {
        @Override
        public ActiveEntity createFromParcel(Parcel source) {
            return new ActiveEntity(source);
        }

        @Override
        public ActiveEntity[] newArray(int size) {
            return new ActiveEntity[size];
        }
    };
}
