/*
 * Holds fourteen plain values, eight ints and six Strings, as one record with getters and setters,
 * and makes it Parcelable. writeToParcel and the protected Parcel constructor, reached through
 * CREATOR, walk the fields in the same fixed order, so an instance survives being passed between
 * Android components.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class MeBrokerBean implements Parcelable {

    /**
     * Ints default to 0 and Strings to null when the object is built with the no-arg constructor,
     * and setters store any value unchecked.
     */
    private int old_house_id;
    private String img;
    private int broker_id;
    private String rong_token;
    private int new_house_id;
    private String reservation_time;
    private String remark;
    private String real_name;
    /**
     * e_state and state are two separate ints; nothing here ties one to the other.
     */
    private int e_state;
    private int user_id;
    private String publish_time;
    private int rent_house_id;
    private int id;
    private int state;

    public int getOld_house_id() {
        return old_house_id;
    }

    public void setOld_house_id(int old_house_id) {
        this.old_house_id = old_house_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(int broker_id) {
        this.broker_id = broker_id;
    }

    public String getRong_token() {
        return rong_token;
    }

    public void setRong_token(String rong_token) {
        this.rong_token = rong_token;
    }

    public int getNew_house_id() {
        return new_house_id;
    }

    public void setNew_house_id(int new_house_id) {
        this.new_house_id = new_house_id;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getE_state() {
        return e_state;
    }

    public void setE_state(int e_state) {
        this.e_state = e_state;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getRent_house_id() {
        return rent_house_id;
    }

    public void setRent_house_id(int rent_house_id) {
        this.rent_house_id = rent_house_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Leaves every field at its Java default until setters fill it.
     */
    public MeBrokerBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are among the flattened values, which holds since
        // all fields are ints or Strings.
        return 0;
    }

    /**
     * The types here run int, String, int, String, int, then three Strings, and the constructor
     * must repeat this exact sequence. For example, swapping img and broker_id in only one method
     * would make readInt land on String data and shift every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.old_house_id);
        dest.writeString(this.img);
        dest.writeInt(this.broker_id);
        dest.writeString(this.rong_token);
        dest.writeInt(this.new_house_id);
        dest.writeString(this.reservation_time);
        dest.writeString(this.remark);
        dest.writeString(this.real_name);
        dest.writeInt(this.e_state);
        dest.writeInt(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeInt(this.rent_house_id);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
    }

    /**
     * Mirrors writeToParcel read for read; the fourteenth and last read is state, matching the
     * last write.
     */
    protected MeBrokerBean(Parcel in) {
        this.old_house_id = in.readInt();
        this.img = in.readString();
        this.broker_id = in.readInt();
        this.rong_token = in.readString();
        this.new_house_id = in.readInt();
        this.reservation_time = in.readString();
        this.remark = in.readString();
        this.real_name = in.readString();
        this.e_state = in.readInt();
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.rent_house_id = in.readInt();
        this.id = in.readInt();
        this.state = in.readInt();
    }

    /**
     * Android looks this up by name when it unparcels a MeBrokerBean, so it must stay public
     * static final and named CREATOR.
     */
    public static final Parcelable.Creator<MeBrokerBean> CREATOR = new Parcelable.Creator<MeBrokerBean>() {
        @Override
        public MeBrokerBean createFromParcel(Parcel source) {
            return new MeBrokerBean(source);
        }

        @Override
        public MeBrokerBean[] newArray(int size) {
            // Returns a null-filled array of the requested size for typed-array unparceling.
            return new MeBrokerBean[size];
        }
    };
}
