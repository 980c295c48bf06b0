/*
 * Groups the option lists for a combined filter and passes them as one Parcelable. writeTypedList
 * writes each list, and createTypedArrayList reads it back with the CREATOR of its element type,
 * with the seven lists kept in the same order on both sides. Four lists hold OrientationBean, so
 * each option's name and check flag travel with it.
 */
package com.drametor.houseapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.houseapp.entity.sort.HouseSortBean;

import java.util.List;

/**
 * 名称：筛选组合条件
 */
public class MoreEntity  implements Parcelable {

    /**
     * Unlike the other lists, this one holds HouseSortBean elements, so it is read back with that
     * class's CREATOR.
     */
    private List<HouseSortBean> area;               //面积
    private List<OrientationBean> orientation;      //朝向
    private List<DecorationBean> decoration;        //装修
    private List<ElevatorBean> elevator;            //电梯
    private List<OrientationBean> floor_type;       //楼层
    private List<OrientationBean> use;              //用途

    /**
     * The fourth list of OrientationBean, after orientation, floor_type and use.
     */
    private List<OrientationBean> house_type;       //房型

    /**
     * The getters return the stored list itself, not a copy, and the setters keep the caller's
     * reference, so changes made through either side show up in this object.
     */
    public List<OrientationBean> getFloor_type() {
        return floor_type;
    }

    public void setFloor_type(List<OrientationBean> floor_type) {
        this.floor_type = floor_type;
    }

    public List<OrientationBean> getUse() {
        return use;
    }

    public void setUse(List<OrientationBean> use) {
        this.use = use;
    }

    public List<OrientationBean> getHouse_type() {
        return house_type;
    }

    public void setHouse_type(List<OrientationBean> house_type) {
        this.house_type = house_type;
    }


    public List<HouseSortBean> getArea() {
        return area;
    }

    public void setArea(List<HouseSortBean> area) {
        this.area = area;
    }

    public List<OrientationBean> getOrientation() {
        return orientation;
    }

    public void setOrientation(List<OrientationBean> orientation) {
        this.orientation = orientation;
    }

    public List<DecorationBean> getDecoration() {
        return decoration;
    }

    public void setDecoration(List<DecorationBean> decoration) {
        this.decoration = decoration;
    }

    public List<ElevatorBean> getElevator() {
        return elevator;
    }

    public void setElevator(List<ElevatorBean> elevator) {
        this.elevator = elevator;
    }

    /**
     * All seven lists start as null until set.
     */
    public MoreEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // unset lists stay null after a round trip.
        dest.writeTypedList(this.area);
        dest.writeTypedList(this.orientation);
        dest.writeTypedList(this.decoration);
        dest.writeTypedList(this.elevator);
        dest.writeTypedList(this.floor_type);
        dest.writeTypedList(this.use);
        dest.writeTypedList(this.house_type);
    }

    protected MoreEntity(Parcel in) {
        // Each list must be read with the CREATOR of the type written at that position. Using a
        // different CREATOR would parse the bytes as the wrong element type and shift everything
        // after it.
        this.area = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.orientation = in.createTypedArrayList(OrientationBean.CREATOR);
        this.decoration = in.createTypedArrayList(DecorationBean.CREATOR);
        this.elevator = in.createTypedArrayList(ElevatorBean.CREATOR);
        // floor_type, use and house_type follow the same order as in writeToParcel.
        this.floor_type = in.createTypedArrayList(OrientationBean.CREATOR);
        this.use = in.createTypedArrayList(OrientationBean.CREATOR);
        this.house_type = in.createTypedArrayList(OrientationBean.CREATOR);
    }

    /**
     * Required by Android to unmarshal the type. It delegates to the Parcel constructor or returns
     * a null-filled array.
     */
    public static final Parcelable.Creator<MoreEntity> CREATOR = new Parcelable.Creator<MoreEntity>() {
        @Override
        public MoreEntity createFromParcel(Parcel source) {
            return new MoreEntity(source);
        }

        @Override
        public MoreEntity[] newArray(int size) {
            return new MoreEntity[size];
        }
    };
}
