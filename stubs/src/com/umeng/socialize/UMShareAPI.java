// Sign-in stand-in for Umeng's WeChat and QQ login, which is not rebuilt here: no such account is signed in on
// this machine, so it answers onError on the main thread. Only a test's own setTestAccount(...) makes it sign in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static volatile Map<String, String> testAccount;

    /**
     * For tests only: the account (uid, name, iconurl) that the next sign-ins hand over, or null. Nothing in the app sets it.
     */
    public static void setTestAccount(Map<String, String> account) {
        testAccount = account;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> account = testAccount;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (account == null) {
                listener.onError(platform, 2, new IllegalStateException(platform + " sign-in is not available here"));
            } else {
                listener.onComplete(platform, 2, new HashMap<>(account));
            }
        });
    }
}
