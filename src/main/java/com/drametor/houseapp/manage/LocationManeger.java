/*
 * Persists the latest AMap location fix as strings in SPUtils preferences and posts the same
 * AMapLocation on the default EventBus. The getters read those keys back with fallbacks. Latitude
 * and longitude are stored as decimal text, so callers must parse them to get numbers. The poiname
 * key is written but has no getter here.
 */
package com.drametor.houseapp.manage;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class LocationManeger {

    public static void save(AMapLocation location){
        SPUtils.getInstance().put("position",location.getDistrict());
        // Concatenating with "" turns the double into its decimal string, for example 31.2304
        // becomes "31.2304".
        SPUtils.getInstance().put("lat",location.getLatitude()+"");
        SPUtils.getInstance().put("lng",location.getLongitude()+"");
        SPUtils.getInstance().put("address",location.getAddress());
        SPUtils.getInstance().put("city",location.getCity());
        SPUtils.getInstance().put("poiname",location.getPoiName());
        // The post comes after every put, so a subscriber that calls the getters sees the new
        // values.
        EventBus.getDefault().post(location);
    }
    public static String getAreas(){
        return TextUtils.isEmpty(SPUtils.getInstance().getString("position")) ? "" : SPUtils.getInstance().getString("position");
    }
    public static String getCity(){
        return TextUtils.isEmpty(SPUtils.getInstance().getString("city")) ? "" : SPUtils.getInstance().getString("city");
    }
    public static String getLat(){
        // Missing coordinates fall back to "0" so the text still parses as a number. getAreas and
        // getCity fall back to an empty string, and getAddress falls back to null.
        return TextUtils.isEmpty(SPUtils.getInstance().getString("lat")) ? "0" : SPUtils.getInstance().getString("lat");
    }
    public static String getLng(){
        return TextUtils.isEmpty(SPUtils.getInstance().getString("lng")) ? "0" : SPUtils.getInstance().getString("lng");
    }
    public static String getAddress(){
        return TextUtils.isEmpty(SPUtils.getInstance().getString("address")) ? null : SPUtils.getInstance().getString("address");
    }

}
