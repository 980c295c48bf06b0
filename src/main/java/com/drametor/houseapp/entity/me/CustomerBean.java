/*
 * Wraps one DetailBean and a list of RemarksBean items as nested parcel data. writeToParcel writes
 * the detail and then the list, and the Parcel constructor reads them back in that order.
 */
package com.drametor.houseapp.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomerBean implements Parcelable {

    private DetailBean detail;
    private List<RemarksBean> remarks;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this bean.
     */
    public List<RemarksBean> getRemarks() {
        return remarks;
    }

    public void setRemarks(List<RemarksBean> remarks) {
        this.remarks = remarks;
    }

    public CustomerBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name and accepts null, which readParcelable
        // restores as null. The typed list stores no class names, so every element is rebuilt with
        // RemarksBean.CREATOR, and a null list reads back as null.
        dest.writeParcelable(this.detail, flags);
        dest.writeTypedList(this.remarks);
    }

    protected CustomerBean(Parcel in) {
        this.detail = in.readParcelable(DetailBean.class.getClassLoader());
        this.remarks = in.createTypedArrayList(RemarksBean.CREATOR);
    }

    public static final Creator<CustomerBean> CREATOR = new Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel source) {
            return new CustomerBean(source);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            return new CustomerBean[size];
        }
    };
}
