// Stand-in for the private com.cjcp3 remote-switch library, which no registry serves: no check server exists here, so every check reports failure on the last interface.
package com.cjcp3.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cjcp3.Util.SharePreferenceUtils;
import com.cjcp3.api.response.UrlData;

public class MjManager {
    private static final MjManager INSTANCE = new MjManager();

    public interface IMjCheckListener {
        void onUrlCheckSuccess(UrlData mUrlData, String mMjOrder, String mUrlOrder);

        void onUrlCheckFail(String MjOrder, String UrlOrder, int Code, String message, String json, boolean isLastInterface);
    }

    public static MjManager getInstance() {
        return INSTANCE;
    }

    public void getjson(Activity activity, String appKey, IMjCheckListener listener, boolean debug) {
        Log.i("MjManager", "getjson " + appKey + " debug=" + debug + ": no server");
        SharePreferenceUtils.init(activity);
        new Handler(Looper.getMainLooper()).post(() -> listener.onUrlCheckFail(null, null, -1, "no server", null, true));
    }
}
