// Stand-in for AMap search (com.amap.api.services), whose web service no one can reach here: input tips are the places of /places.json whose name or address contains the keyword, nearest first, delivered on the main thread with code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inputtips {
    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Places.Place> found = new ArrayList<>(Places.search(query.getKeyword(),
                query.getCityLimit() ? query.getCity() : null));
        LatLonPoint at = query.getLocation();
        if (at != null) {
            Collections.sort(found, (a, b) -> Double.compare(
                    Places.distance(at.getLatitude(), at.getLongitude(), a.getLat(), a.getLng()),
                    Places.distance(at.getLatitude(), at.getLongitude(), b.getLat(), b.getLng())));
        }
        List<Places.Place> all = Places.all();
        final List<Tip> tips = new ArrayList<>();
        for (Places.Place place : found) {
            // A tip's address leaves out its district, which the file writes at its start.
            String address = place.getAddress().startsWith(place.getDistrict())
                    ? place.getAddress().substring(place.getDistrict().length()) : place.getAddress();
            // Tip ids here are "P" plus the place's index in /places.json, such as "P3"; AMap
            // gives its own POI ids.
            tips.add(new Tip("P" + all.indexOf(place), place.getName(), place.getDistrict(), address,
                    new LatLonPoint(place.getLat(), place.getLng())));
        }
        final InputtipsListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onGetInputtips(tips, 1000));
        }
    }
}
