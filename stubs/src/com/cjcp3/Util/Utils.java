// Stand-in for the private com.cjcp3 remote-switch library, which no registry serves: JSON through Gson.
package com.cjcp3.Util;

import com.google.gson.Gson;

public class Utils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
