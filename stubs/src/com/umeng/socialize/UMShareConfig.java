// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: share settings, kept and logged.
package com.umeng.socialize;

import android.util.Log;

public class UMShareConfig {
    private boolean need_auth_on_get_user_info;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.need_auth_on_get_user_info = need;
        Log.i("UMShareConfig", "isNeedAuthOnGetUserInfo " + need);
        return this;
    }
}
