/*
 * Holds a community id, a type name, a publish time, a phones String and an id, and moves them
 * between Android components as a Parcelable. writeToParcel writes an int, three Strings and an
 * int, and the Parcel constructor reached through CREATOR reads the same five values in that
 * order.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyType implements Parcelable {

    private int community_id;
    private String type_name;
    private String publish_time;
    private String phones;
    private int id;

    public int getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getPhones() {
        return phones;
    }

    public void setPhones(String phones) {
        this.phones = phones;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.community_id);
        dest.writeString(this.type_name);
        dest.writeString(this.publish_time);
        dest.writeString(this.phones);
        dest.writeInt(this.id);
    }

    public PropertyType() {
    }

    /**
     * Reads must keep the order of int, three Strings, int. Both ints are read with readInt, so
     * swapping the reads of community_id and id would not fail; it would silently exchange the two
     * values.
     */
    protected PropertyType(Parcel in) {
        this.community_id = in.readInt();
        this.type_name = in.readString();
        this.publish_time = in.readString();
        this.phones = in.readString();
        this.id = in.readInt();
    }

    /**
     * Lets Android rebuild instances through the protected constructor, and newArray returns
     * arrays filled with null.
     */
    public static final Creator<PropertyType> CREATOR = new Creator<PropertyType>() {
        @Override
        public PropertyType createFromParcel(Parcel source) {
            return new PropertyType(source);
        }

        @Override
        public PropertyType[] newArray(int size) {
            return new PropertyType[size];
        }
    };
}
