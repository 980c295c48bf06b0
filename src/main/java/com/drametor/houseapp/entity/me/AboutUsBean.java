/*
 * Holds three Strings, WX_NUMBER, SERVICES_PHONE and ACCOUNT_AGREEMENT_LINK, with getters and
 * setters, and parcels them as three Strings in that order. Because all three have the same type,
 * a reordered read in the Parcel constructor would not fail; it would put each value in the wrong
 * field.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class AboutUsBean implements Parcelable {

    private String WX_NUMBER;
    private String SERVICES_PHONE;
    private String ACCOUNT_AGREEMENT_LINK;

    public String getWX_NUMBER() {
        return WX_NUMBER;
    }

    public void setWX_NUMBER(String WX_NUMBER) {
        this.WX_NUMBER = WX_NUMBER;
    }

    public String getSERVICES_PHONE() {
        return SERVICES_PHONE;
    }

    public void setSERVICES_PHONE(String SERVICES_PHONE) {
        this.SERVICES_PHONE = SERVICES_PHONE;
    }

    public String getACCOUNT_AGREEMENT_LINK() {
        return ACCOUNT_AGREEMENT_LINK;
    }

    public void setACCOUNT_AGREEMENT_LINK(String ACCOUNT_AGREEMENT_LINK) {
        this.ACCOUNT_AGREEMENT_LINK = ACCOUNT_AGREEMENT_LINK;
    }

    public AboutUsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.WX_NUMBER);
        dest.writeString(this.SERVICES_PHONE);
        dest.writeString(this.ACCOUNT_AGREEMENT_LINK);
    }

    /**
     * Reads the three Strings in the order they were written, and any field written as null comes
     * back as null.
     */
    protected AboutUsBean(Parcel in) {
        this.WX_NUMBER = in.readString();
        this.SERVICES_PHONE = in.readString();
        this.ACCOUNT_AGREEMENT_LINK = in.readString();
    }

    /**
     * Delegates to the protected constructor so Android can rebuild an AboutUsBean from a Parcel,
     * and newArray returns an array with every slot null.
     */
    public static final Creator<AboutUsBean> CREATOR = new Creator<AboutUsBean>() {
        @Override
        public AboutUsBean createFromParcel(Parcel source) {
            return new AboutUsBean(source);
        }

        @Override
        public AboutUsBean[] newArray(int size) {
            return new AboutUsBean[size];
        }
    };
}
