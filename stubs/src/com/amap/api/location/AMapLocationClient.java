// Stand-in for AMap location (com.amap.api.location), whose positioning no one can reach here: startLocation posts one fix, taken from system property house.location ("lat,lng"; default the first place of /places.json; "none" for a failed fix), to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(fix());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts one fix only, whatever the interval or onceLocation settings; AMap keeps locating at
     * the option's interval unless set to locate once.
     */
    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation fix() {
        double lat;
        double lng;
        String setting = System.getProperty("house.location");
        if ("none".equals(setting)) {
            // No fix, as when the location permission is refused (AMap's error 12).
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(12);
            return failed;
        }
        if (setting == null || setting.trim().isEmpty()) {
            Places.Place first = Places.all().get(0);
            lat = first.getLat();
            lng = first.getLng();
        } else {
            String[] parts = setting.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        }
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            Places.Place place = Places.nearest(lat, lng);
            location.setDistrict(place.getDistrict());
            location.setCity(place.getCity());
            location.setAddress(place.getCity() + place.getAddress());
            location.setPoiName(place.getName());
        }
        return location;
    }
}
