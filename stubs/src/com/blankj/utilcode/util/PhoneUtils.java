// Stand-in for blankj utilcode (com.blankj.utilcode.util): the served 1.30.7 is AndroidX only and its resources clash with the support library.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static void dial(String phoneNumber) {
        start(Intent.ACTION_DIAL, phoneNumber);
    }

    public static void call(String phoneNumber) {
        start(Intent.ACTION_CALL, phoneNumber);
    }

    private static void start(String action, String phoneNumber) {
        Intent intent = new Intent(action, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
