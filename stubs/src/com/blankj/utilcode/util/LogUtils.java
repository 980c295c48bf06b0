// Stand-in for blankj utilcode (com.blankj.utilcode.util): the served 1.30.7 is AndroidX only and its resources clash with the support library.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    /**
     * Unlike utilcode, writes plain joined text with no caller tag or border.
     */
    public static void e(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(content);
        }
        Log.e(TAG, sb.toString());
    }
}
