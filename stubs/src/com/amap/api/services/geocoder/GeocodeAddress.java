// Stand-in for AMap search (com.amap.api.services), whose web service no one can reach here: one geocoding match.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint lat_lon_point;

    public GeocodeAddress(LatLonPoint latLonPoint) {
        this.lat_lon_point = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return lat_lon_point;
    }
}
