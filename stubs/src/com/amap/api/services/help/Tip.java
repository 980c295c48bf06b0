// Stand-in for AMap search (com.amap.api.services), whose web service no one can reach here: one input tip.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {
    private String poi_id;
    private String name;
    private String district;
    private String address;
    private LatLonPoint point;

    public Tip(String poiId, String name, String district, String address, LatLonPoint point) {
        this.poi_id = poiId;
        this.name = name;
        this.district = district;
        this.address = address;
        this.point = point;
    }

    protected Tip(Parcel in) {
        poi_id = in.readString();
        name = in.readString();
        district = in.readString();
        address = in.readString();
        point = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };

    public String getPoiID() {
        return poi_id;
    }

    public void setID(String id) {
        this.poi_id = id;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poi_id);
        dest.writeString(name);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeParcelable(point, flags);
    }
}
