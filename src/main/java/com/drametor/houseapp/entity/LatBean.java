/*
 * Carries a navigation start and end as both text labels and LatLonPoint coordinates, and is
 * Parcelable so it can travel inside an Intent or Bundle; writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.drametor.houseapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 名称：导航起点与终点
 */
public class LatBean implements Parcelable {

    private String start;               //起点
    private String end;                 //终点
    private LatLonPoint latlonStart;
    private LatLonPoint latlonEnd;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public LatLonPoint getLatlonStart() {
        return latlonStart;
    }

    public void setLatlonStart(LatLonPoint latlonStart) {
        this.latlonStart = latlonStart;
    }

    public LatLonPoint getLatlonEnd() {
        return latlonEnd;
    }

    public void setLatlonEnd(LatLonPoint latlonEnd) {
        this.latlonEnd = latlonEnd;
    }

    public LatBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.start);
        dest.writeString(this.end);
        // Each point is written in its own Parcelable form; a null point is written as null and
        // comes back as null.
        dest.writeParcelable(this.latlonStart, flags);
        dest.writeParcelable(this.latlonEnd, flags);
    }

    protected LatBean(Parcel in) {
        this.start = in.readString();
        this.end = in.readString();
        // Reads in the same order as writeToParcel (start, end, start point, end point) and needs
        // LatLonPoint's class loader to recreate the nested objects.
        this.latlonStart = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.latlonEnd = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public static final Creator<LatBean> CREATOR = new Creator<LatBean>() {
        @Override
        public LatBean createFromParcel(Parcel source) {
            return new LatBean(source);
        }

        @Override
        public LatBean[] newArray(int size) {
            return new LatBean[size];
        }
    };
}
