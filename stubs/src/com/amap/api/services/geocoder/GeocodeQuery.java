// Stand-in for AMap search (com.amap.api.services), whose web service no one can reach here: a geocoding query: a place name and the city to search in.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String location_name;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.location_name = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return location_name;
    }

    public String getCity() {
        return city;
    }
}
