/*
 * Shows a short toast from the application context and skips null or empty messages without
 * showing anything.
 */
package com.drametor.houseapp.widget;

import android.text.TextUtils;
import android.widget.Toast;

import com.drametor.houseapp.App;

public class MyToast {

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(App.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
