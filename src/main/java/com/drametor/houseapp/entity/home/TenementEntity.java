/*
 * One property-service menu item with a name, an explanation text and an int type code, Parcelable
 * so an item can be passed between Android components; both public constructors require a name and
 * an intro, and there is no no-argument constructor.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：物业服务项
 */
public class TenementEntity implements Parcelable {

    private String name;
    private String intro;               //说明
    private int type;                   //1 物业缴费 2 停车缴费

    /**
     * Leaves type at 0, which is neither of the codes listed on the field, so getType returns 0
     * for items built this way.
     */
    public TenementEntity(String name, String intro) {
        this.name = name;
        this.intro = intro;
    }

    public TenementEntity(String name, String intro, int type) {
        this.name = name;
        this.intro = intro;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is name, intro, type; the Parcel constructor reads the same three values in the
        // same order.
        dest.writeString(this.name);
        dest.writeString(this.intro);
        dest.writeInt(this.type);
    }

    protected TenementEntity(Parcel in) {
        this.name = in.readString();
        this.intro = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<TenementEntity> CREATOR = new Creator<TenementEntity>() {
        @Override
        public TenementEntity createFromParcel(Parcel source) {
            return new TenementEntity(source);
        }

        @Override
        public TenementEntity[] newArray(int size) {
            return new TenementEntity[size];
        }
    };
}
