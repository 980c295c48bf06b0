/*
 * Groups three lists of HouseSortBean, a list of HouseSortTypeBean choices and one MoreEntity, and
 * parcels them as a single object. AuthManager.getSort fills it with fastjson from the bundled
 * sort.json, so its getter and setter names decide which JSON keys are picked up. Parcelling
 * writes the four lists and then the MoreEntity. The protected Parcel constructor reads them back
 * in the same sequence, and CREATOR calls that constructor.
 */
package com.drametor.houseapp.entity.sort;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.houseapp.entity.home.MoreEntity;

import java.util.List;

public class SortEntity implements Parcelable {


    private List<HouseSortBean> newHouse;

    public List<HouseSortBean> getNewHouse() {
        return newHouse;
    }

    public void setNewHouse(List<HouseSortBean> newHouse) {
        this.newHouse = newHouse;
    }

    public List<HouseSortBean> getTwoHouse() {
        return twoHouse;
    }

    public void setTwoHouse(List<HouseSortBean> twoHouse) {
        this.twoHouse = twoHouse;
    }

    public List<HouseSortBean> getRentHouse() {
        return rentHouse;
    }

    public void setRentHouse(List<HouseSortBean> rentHouse) {
        this.rentHouse = rentHouse;
    }

    public List<HouseSortTypeBean> getHouseType() {
        return houseType;
    }

    public void setHouseType(List<HouseSortTypeBean> houseType) {
        this.houseType = houseType;
    }

    private List<HouseSortBean> twoHouse;
    private List<HouseSortBean> rentHouse;
    private List<HouseSortTypeBean> houseType;

    public MoreEntity getMore() {
        return more;
    }

    public void setMore(MoreEntity more) {
        this.more = more;
    }

    private MoreEntity more;

    public SortEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. Adding, removing or moving a field needs the same
        // change in the Parcel constructor, or every later field is read from the wrong bytes. A
        // null list is recorded as null and comes back from createTypedArrayList as null, not as
        // an empty list.
        dest.writeTypedList(this.newHouse);
        dest.writeTypedList(this.twoHouse);
        dest.writeTypedList(this.rentHouse);
        dest.writeTypedList(this.houseType);
        dest.writeParcelable(this.more, flags);
    }

    protected SortEntity(Parcel in) {
        this.newHouse = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.twoHouse = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.rentHouse = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.houseType = in.createTypedArrayList(HouseSortTypeBean.CREATOR);
        // readParcelable is given MoreEntity's class loader so it can find the concrete class
        // recorded in the parcel.
        this.more = in.readParcelable(MoreEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SortEntity> CREATOR = new Creator<SortEntity>() {
        @Override
        public SortEntity createFromParcel(Parcel source) {
            return new SortEntity(source);
        }

        @Override
        public SortEntity[] newArray(int size) {
            return new SortEntity[size];
        }
    };
}
