/*
 * Holds one customer record and carries it between Android components as a Parcelable: a numeric
 * id, a chat user id kept as a string, a name and a phone. Serialization is positional, so
 * writeToParcel and the protected Parcel constructor walk the four fields in the same order.
 * CREATOR builds instances through that constructor.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：客户
 */
public class CustomerEntity implements Parcelable {

    private int id;
    private String user_id;             //聊天用户ID
    private String name;
    private String phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public CustomerEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, user_id, name, phone. A Parcel stores no field names, so reading the
        // strings in another order would put, say, the phone number into name.
        dest.writeInt(this.id);
        dest.writeString(this.user_id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    protected CustomerEntity(Parcel in) {
        this.id = in.readInt();
        this.user_id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
    }

    public static final Creator<CustomerEntity> CREATOR = new Creator<CustomerEntity>() {
        @Override
        public CustomerEntity createFromParcel(Parcel source) {
            return new CustomerEntity(source);
        }

        @Override
        public CustomerEntity[] newArray(int size) {
            return new CustomerEntity[size];
        }
    };
}
