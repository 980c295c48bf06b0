// Stand-in for the private com.cjcp3 remote-switch library, which no registry serves: typed values in one SharedPreferences file, opened with the Activity given to MjManager.getjson.
package com.cjcp3.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {
    private static final String FILE_NAME = "cjcp3_data";
    private static Context context;

    public static void init(Context context) {
        SharePreferenceUtils.context = context.getApplicationContext();
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = prefs().edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = prefs();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
