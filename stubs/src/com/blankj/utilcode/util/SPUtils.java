// Stand-in for blankj utilcode (com.blankj.utilcode.util): the served 1.30.7 is AndroidX only and its resources clash with the support library.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private static SPUtils sInstance;
    private final Context app;
    private final SharedPreferences sp;

    private SPUtils(Context app) {
        this.app = app;
        this.sp = app.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /** The preferences of the app now running (a new one in each test). */
    public static synchronized SPUtils getInstance() {
        if (sInstance == null || sInstance.app != Utils.getApp()) {
            sInstance = new SPUtils(Utils.getApp());
        }
        return sInstance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
