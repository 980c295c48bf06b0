/*
 * Holds one record of mostly text fields, with four int fields (intermediary_id, user_id, id and
 * state), plus accessors, and makes it Parcelable. writeToParcel writes every field in declaration
 * order, and the protected Parcel constructor reads them back in that same order; CREATOR wraps
 * the constructor for the platform. The parcel is purely positional, so the two methods must list
 * the same fields with the same types in the same sequence. No field is checked or converted when
 * it is set or parceled.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class BrokerStateBean implements Parcelable {

    private String entry_time;
    private String reason;
    private String id_card_back;
    private String company_certificate;
    private String id_card_front;
    private String name_card;
    private String number_of_services;
    /**
     * The score and number_of_services fields are Strings rather than numbers, so whatever text is
     * set passes through the parcel unchanged and no numeric parsing happens in this class.
     */
    private String real_name;
    private String remark;
    private String id_card_numbere;
    private int intermediary_id;
    private String score;
    private int user_id;
    private String publish_time;
    private String company_name;
    private int id;
    private int state;
    private String introduction;

    public String getEntry_time() {
        return entry_time;
    }

    public void setEntry_time(String entry_time) {
        this.entry_time = entry_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getId_card_back() {
        return id_card_back;
    }

    public void setId_card_back(String id_card_back) {
        this.id_card_back = id_card_back;
    }

    public String getCompany_certificate() {
        return company_certificate;
    }

    public void setCompany_certificate(String company_certificate) {
        this.company_certificate = company_certificate;
    }

    public String getId_card_front() {
        return id_card_front;
    }

    public void setId_card_front(String id_card_front) {
        this.id_card_front = id_card_front;
    }

    public String getName_card() {
        return name_card;
    }

    public void setName_card(String name_card) {
        this.name_card = name_card;
    }

    public String getNumber_of_services() {
        return number_of_services;
    }

    public void setNumber_of_services(String number_of_services) {
        this.number_of_services = number_of_services;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId_card_numbere() {
        return id_card_numbere;
    }

    public void setId_card_numbere(String id_card_numbere) {
        this.id_card_numbere = id_card_numbere;
    }

    public int getIntermediary_id() {
        return intermediary_id;
    }

    public void setIntermediary_id(int intermediary_id) {
        this.intermediary_id = intermediary_id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Returns 0 because the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four int fields sit between strings in this sequence, so moving an int write past a
     * string write without moving the matching read makes readString consume integer bytes and
     * readInt consume string data. The error then corrupts every field that follows. The flags
     * argument is not consulted, since the bean contains no nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.entry_time);
        dest.writeString(this.reason);
        dest.writeString(this.id_card_back);
        dest.writeString(this.company_certificate);
        dest.writeString(this.id_card_front);
        dest.writeString(this.name_card);
        dest.writeString(this.number_of_services);
        dest.writeString(this.real_name);
        dest.writeString(this.remark);
        dest.writeString(this.id_card_numbere);
        dest.writeInt(this.intermediary_id);
        dest.writeString(this.score);
        dest.writeInt(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeString(this.company_name);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.introduction);
    }

    /**
     * Declared explicitly because the Parcel constructor suppresses Java's default constructor;
     * every String field starts as null and every int field as 0.
     */
    public BrokerStateBean() {
    }

    /**
     * Mirrors writeToParcel line for line: each readString pairs with a writeString and each
     * readInt with a writeInt at the same position. A null string written there comes back as null
     * here.
     */
    protected BrokerStateBean(Parcel in) {
        this.entry_time = in.readString();
        this.reason = in.readString();
        this.id_card_back = in.readString();
        this.company_certificate = in.readString();
        this.id_card_front = in.readString();
        this.name_card = in.readString();
        this.number_of_services = in.readString();
        this.real_name = in.readString();
        this.remark = in.readString();
        this.id_card_numbere = in.readString();
        this.intermediary_id = in.readInt();
        this.score = in.readString();
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.company_name = in.readString();
        this.id = in.readInt();
        this.state = in.readInt();
        this.introduction = in.readString();
    }

    /**
     * Looked up by the platform through its exact name CREATOR when a BrokerStateBean is read from
     * a Bundle, Intent or Parcel; without it, unparceling this type fails.
     */
    public static final Parcelable.Creator<BrokerStateBean> CREATOR = new Parcelable.Creator<BrokerStateBean>() {
        @Override
        public BrokerStateBean createFromParcel(Parcel source) {
            return new BrokerStateBean(source);
        }

        @Override
        public BrokerStateBean[] newArray(int size) {
            return new BrokerStateBean[size];
        }
    };
}
