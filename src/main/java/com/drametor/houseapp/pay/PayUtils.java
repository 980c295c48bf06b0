// Billing stand-in for the Alipay and WeChat Pay SDKs, which are not rebuilt here: it takes the order,
// and answers UNPAID (PayCallBack.fail() on the main thread). Only a test's own setTestResult(true) makes it pay.
package com.drametor.houseapp.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;

public class PayUtils {

    private static final String TAG = "PayUtils";
    /**
     * volatile so a value set from a test thread is seen by the thread that starts a payment.
     */
    private static volatile boolean testPaid = false;

    /**
     * For tests only: what the next payments answer. Nothing in the app sets it.
     */
    public static void setTestResult(boolean paid) {
        testPaid = paid;
    }

    public static void doAliPay(Activity activity, String orderInfo, PayCallBack callBack) {
        Log.i(TAG, "doAliPay " + orderInfo);
        answer(callBack);
    }

    /**
     * The order arrives JSON-encoded twice (a JSON string holding the order JSON), so it is
     * unwrapped before it is read.
     */
    public static void doWXPay(Activity activity, String json, PayCallBack callBack) {
        String orderJson = JSON.parseObject(json, String.class);
        Object order = JSON.parse(orderJson);
        Log.i(TAG, "doWXPay " + order);
        answer(callBack);
    }

    private static void answer(PayCallBack callBack) {
        // Read now, not inside the posted task, so a later setTestResult cannot change this
        // payment's answer.
        boolean paid = testPaid;
        // Always posted to the main looper, so the callback runs later even when called from the
        // main thread, and it may touch views.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callBack.call();
            } else {
                callBack.fail();
            }
        });
    }
}
