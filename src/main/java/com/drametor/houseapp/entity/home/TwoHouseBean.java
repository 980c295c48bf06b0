/*
 * Groups a collection flag, one HouseBean detail, one AuctionBean and a list of BrokerBean into a
 * single Parcelable. writeToParcel writes the int flag, the detail, the broker list and then the
 * auction, and the Parcel constructor reads them back in that same order.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TwoHouseBean implements Parcelable {

    private int isCollection;
    private HouseBean detail;
    private AuctionBean auction;
    private List<BrokerBean> broker;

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

    public List<BrokerBean> getBroker() {
        return broker;
    }

    public void setBroker(List<BrokerBean> broker) {
        this.broker = broker;
    }

    public AuctionBean getAuction() {
        return auction;
    }

    public void setAuction(AuctionBean auction) {
        this.auction = auction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isCollection);
        // writeParcelable records the object's class name before its data, which is why the
        // constructor passes HouseBean's class loader. A null detail is read back as null.
        dest.writeParcelable(this.detail, flags);
        // writeTypedList writes no class names, so the reader must supply BrokerBean.CREATOR. A
        // null list comes back as null rather than as an empty list.
        dest.writeTypedList(this.broker);
        dest.writeParcelable(this.auction, flags);
    }

    public TwoHouseBean() {
    }

    protected TwoHouseBean(Parcel in) {
        this.isCollection = in.readInt();
        this.detail = in.readParcelable(HouseBean.class.getClassLoader());
        this.broker = in.createTypedArrayList(BrokerBean.CREATOR);
        this.auction = in.readParcelable(AuctionBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TwoHouseBean> CREATOR = new Parcelable.Creator<TwoHouseBean>() {
        @Override
        public TwoHouseBean createFromParcel(Parcel source) {
            return new TwoHouseBean(source);
        }

        @Override
        public TwoHouseBean[] newArray(int size) {
            return new TwoHouseBean[size];
        }
    };
}
