// Stand-in for AMap location (com.amap.api.location), whose positioning no one can reach here: a fix with the district, city, address and POI name of the nearest place.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private String district = "";
    private String city = "";
    private String address = "";
    private String poi_name = "";
    private int error_code = LOCATION_SUCCESS;
    private String error_info = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poi_name;
    }

    public void setPoiName(String poiName) {
        this.poi_name = poiName;
    }

    public int getErrorCode() {
        return error_code;
    }

    public void setErrorCode(int errorCode) {
        this.error_code = errorCode;
    }

    /**
     * Always "success" in this stub, even after setErrorCode; AMap describes the error here.
     */
    public String getErrorInfo() {
        return error_info;
    }
}
