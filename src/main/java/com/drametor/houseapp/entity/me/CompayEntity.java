/*
 * Holds a publish_time string, a company_name string and an int id, and makes them Parcelable.
 * writeToParcel writes them in that order and the protected Parcel constructor reads them back in
 * the same order through CREATOR.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class CompayEntity implements Parcelable {

    private String publish_time;
    private String company_name;
    private int id;

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The reading order must stay publish_time, company_name, id. Swapping the two string writes
     * alone would silently exchange the two values on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.publish_time);
        dest.writeString(this.company_name);
        dest.writeInt(this.id);
    }

    public CompayEntity() {
    }

    /**
     * Reads the same three values in the order writeToParcel wrote them.
     */
    protected CompayEntity(Parcel in) {
        this.publish_time = in.readString();
        this.company_name = in.readString();
        this.id = in.readInt();
    }

    public static final Creator<CompayEntity> CREATOR = new Creator<CompayEntity>() {
        @Override
        public CompayEntity createFromParcel(Parcel source) {
            return new CompayEntity(source);
        }

        @Override
        public CompayEntity[] newArray(int size) {
            return new CompayEntity[size];
        }
    };
}
