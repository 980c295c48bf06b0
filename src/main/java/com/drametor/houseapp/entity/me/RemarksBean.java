/*
 * Holds one remark record of four values, two Strings and two ints, with getters, setters and
 * Parcelable support that writes and reads them in the same fixed order.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

public class RemarksBean implements Parcelable {

    private String publish_time;
    private int customer_message_id;
    private String remark;
    private int id;

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getCustomer_message_id() {
        return customer_message_id;
    }

    public void setCustomer_message_id(int customer_message_id) {
        this.customer_message_id = customer_message_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
     * The sequence is String, int, String, int. The constructor must read publish_time,
     * customer_message_id, remark and id in that order, or each int read lands on String data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.publish_time);
        dest.writeInt(this.customer_message_id);
        dest.writeString(this.remark);
        dest.writeInt(this.id);
    }

    /**
     * Fields stay null and 0 until setters run.
     */
    public RemarksBean() {
    }

    protected RemarksBean(Parcel in) {
        this.publish_time = in.readString();
        this.customer_message_id = in.readInt();
        this.remark = in.readString();
        this.id = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild RemarksBean objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<RemarksBean> CREATOR = new Parcelable.Creator<RemarksBean>() {
        @Override
        public RemarksBean createFromParcel(Parcel source) {
            return new RemarksBean(source);
        }

        @Override
        public RemarksBean[] newArray(int size) {
            return new RemarksBean[size];
        }
    };
}
