/*
 * Bundles a listing's detail, its floor-plan entries, a list of BrokerBean and an int flag into
 * one Parcelable. The nested HouseBean is written with writeParcelable and the two lists with
 * writeTypedList. The Parcel constructor reads all four back in the same order.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 名称：新房详情实体
 */
public class NewsHouseBean implements Parcelable {

    /**
     * An int flag rather than a boolean; any value is parceled unchanged.
     */
    private int isCollection;
    private HouseBean detail;
    private List<HouseTypeListBean> houseTypeList;
    private List<BrokerBean> brokerList;

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public HouseBean getDetail() {
        return detail;
    }

    public void setDetail(HouseBean detail) {
        this.detail = detail;
    }

    public List<HouseTypeListBean> getHouseTypeList() {
        return houseTypeList;
    }

    public void setHouseTypeList(List<HouseTypeListBean> houseTypeList) {
        this.houseTypeList = houseTypeList;
    }

    public List<BrokerBean> getBrokerList() {
        return brokerList;
    }

    public void setBrokerList(List<BrokerBean> brokerList) {
        this.brokerList = brokerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isCollection);
        // writeParcelable records the object's class name before its contents and accepts null.
        // The flags argument is passed through to the nested write.
        dest.writeParcelable(this.detail, flags);
        dest.writeTypedList(this.houseTypeList);
        dest.writeTypedList(this.brokerList);
    }

    public NewsHouseBean() {
    }

    protected NewsHouseBean(Parcel in) {
        this.isCollection = in.readInt();
        // HouseBean's class loader is needed to resolve the class name stored by writeParcelable
        // and find its CREATOR.
        this.detail = in.readParcelable(HouseBean.class.getClassLoader());
        this.houseTypeList = in.createTypedArrayList(HouseTypeListBean.CREATOR);
        // BrokerBean must match the element type written last, or this read fails.
        this.brokerList = in.createTypedArrayList(BrokerBean.CREATOR);
    }

    public static final Parcelable.Creator<NewsHouseBean> CREATOR = new Parcelable.Creator<NewsHouseBean>() {
        @Override
        public NewsHouseBean createFromParcel(Parcel source) {
            return new NewsHouseBean(source);
        }

        @Override
        public NewsHouseBean[] newArray(int size) {
            return new NewsHouseBean[size];
        }
    };
}
