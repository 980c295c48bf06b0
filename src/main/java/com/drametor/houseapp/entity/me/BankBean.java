/*
 * Holds one bank card record (an id, the bank name and the card number) and carries it between
 * Android components as a Parcelable. writeToParcel and the protected Parcel constructor must walk
 * the fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名称：银行卡
 */
public class BankBean implements Parcelable {

    private int id;
    private String bank_name;           //银行名称
    private String bank_card;           //卡号

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public BankBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as id, bank_name, bank_card, and the Parcel constructor reads
        // them back in that order. A new field added here must be added there at the same
        // position.
        dest.writeInt(this.id);
        dest.writeString(this.bank_name);
        dest.writeString(this.bank_card);
    }

    protected BankBean(Parcel in) {
        this.id = in.readInt();
        this.bank_name = in.readString();
        this.bank_card = in.readString();
    }

    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel source) {
            return new BankBean(source);
        }

        @Override
        public BankBean[] newArray(int size) {
            return new BankBean[size];
        }
    };
}
