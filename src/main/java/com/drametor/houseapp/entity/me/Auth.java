/*
 * Holds a set of account values, namely ids, int flags and counters, tokens and text fields, and
 * moves them between Android components as a Parcelable. writeToParcel writes 17 values, 8
 * Strings, 1 double and 8 ints, in a fixed order, and the Parcel constructor reached through
 * CREATOR reads them back in exactly that order. That order differs from the order the fields are
 * declared in, so any change must follow the writeToParcel sequence. Values are copied as given;
 * no field is checked or derived from another.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class Auth implements Parcelable {

    /**
     * money is the only double. The other fields are ints that default to 0 or Strings that
     * default to null until a setter or the Parcel constructor fills them.
     */
    private double money;
    private int sex;
    private int is_real;
    private int id;
    private String img;
    private String password;
    private String qqtoken;
    private String phone;
    private String publish_time;
    private String name;
    private String wxtoken;
    private int collect;
    private int coupon;
    private String rong_token;
    private int footprint;
    private int broker_id;
    private int broker_state;

    public int getBroker_state() {
        return broker_state;
    }

    public void setBroker_state(int broker_state) {
        this.broker_state = broker_state;
    }

    public int getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(int broker_id) {
        this.broker_id = broker_id;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public String getRong_token() {
        return rong_token;
    }

    public void setRong_token(String rong_token) {
        this.rong_token = rong_token;
    }

    public int getFootprint() {
        return footprint;
    }

    public void setFootprint(int footprint) {
        this.footprint = footprint;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getQqtoken() {
        return qqtoken;
    }

    public void setQqtoken(String qqtoken) {
        this.qqtoken = qqtoken;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_real() {
        return is_real;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public String getWxtoken() {
        return wxtoken;
    }

    public void setWxtoken(String wxtoken) {
        this.wxtoken = wxtoken;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * Leaves every int 0, money 0.0 and every String null, and instances are then filled through
     * the setters.
     */
    public Auth() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The first three writes are Strings, followed by money as a double. The fields declared after
     * id are written at the end, and the constructor reads them at the end in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.password);
        dest.writeString(this.qqtoken);
        dest.writeDouble(this.money);
        dest.writeString(this.phone);
        dest.writeString(this.publish_time);
        dest.writeInt(this.sex);
        dest.writeString(this.name);
        dest.writeInt(this.is_real);
        dest.writeString(this.wxtoken);
        // From id onward the stream runs id, collect, coupon, rong_token, footprint, broker_id and
        // broker_state. Reading rong_token as an int would misalign the three ints after it.
        dest.writeInt(this.id);
        dest.writeInt(this.collect);
        dest.writeInt(this.coupon);
        dest.writeString(this.rong_token);
        dest.writeInt(this.footprint);
        dest.writeInt(this.broker_id);
        dest.writeInt(this.broker_state);
    }

    /**
     * Mirrors writeToParcel read for read. For example, after img, password and qqtoken come back
     * as Strings, the fourth read must be readDouble for money. A readString at that point would
     * consume the double's bytes and shift every later field.
     */
    protected Auth(Parcel in) {
        this.img = in.readString();
        this.password = in.readString();
        this.qqtoken = in.readString();
        this.money = in.readDouble();
        this.phone = in.readString();
        this.publish_time = in.readString();
        this.sex = in.readInt();
        this.name = in.readString();
        this.is_real = in.readInt();
        this.wxtoken = in.readString();
        this.id = in.readInt();
        this.collect = in.readInt();
        this.coupon = in.readInt();
        this.rong_token = in.readString();
        this.footprint = in.readInt();
        this.broker_id = in.readInt();
        this.broker_state = in.readInt();
    }

    /**
     * Android finds this CREATOR field to rebuild an Auth from a Parcel through the protected
     * constructor, and newArray returns an array with every slot null.
     */
    public static final Creator<Auth> CREATOR = new Creator<Auth>() {
        @Override
        public Auth createFromParcel(Parcel source) {
            return new Auth(source);
        }

        @Override
        public Auth[] newArray(int size) {
            return new Auth[size];
        }
    };
}
