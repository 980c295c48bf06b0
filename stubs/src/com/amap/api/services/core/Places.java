// Stand-in helper for AMap location and search (com.amap.api), whose web service no one can reach here: the places of /places.json that the location and search stand-ins describe.
package com.amap.api.services.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Places {
    private static List<Place> places;

    public static class Place {
        private String name;
        private String address;
        private String district;
        private String city;
        private double lat;
        private double lng;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistrict() {
            return district;
        }

        public String getCity() {
            return city;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            InputStream in = Places.class.getResourceAsStream("/places.json");
            if (in == null) {
                throw new IllegalStateException("places.json is not on the classpath");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                places = new Gson().fromJson(reader, new TypeToken<List<Place>>() {
                }.getType());
            } catch (IOException e) {
                throw new IllegalStateException("cannot read places.json", e);
            }
        }
        return places;
    }

    /**
     * Places whose name or address contains the keyword (ignoring case); when city names a city of
     * the file, only places of that city.
     */
    public static List<Place> search(String keyword, String city) {
        String key = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        String limit = null;
        if (city != null && !city.isEmpty()) {
            for (Place place : all()) {
                if (place.city.equals(city) || place.city.startsWith(city)) {
                    limit = place.city;
                    break;
                }
            }
        }
        List<Place> result = new ArrayList<>();
        for (Place place : all()) {
            if (limit != null && !limit.equals(place.city)) {
                continue;
            }
            if (place.name.toLowerCase(Locale.ROOT).contains(key)
                    || place.address.toLowerCase(Locale.ROOT).contains(key)) {
                result.add(place);
            }
        }
        return result;
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : all()) {
            double distance = distance(lat, lng, place.lat, place.lng);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
