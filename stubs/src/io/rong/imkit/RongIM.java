// Stand-in for RongCloud IM (io.rong), which no registry here serves: each call is logged and taken as done.
package io.rong.imkit;

import android.content.Context;
import android.util.Log;

import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        Log.i("RongIM", "setCurrentUserInfo " + userInfo.getUserId() + " " + userInfo.getName() + " " + userInfo.getPortraitUri());
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        Log.i("RongIM", "refreshUserInfoCache " + userInfo.getUserId() + " " + userInfo.getName() + " " + userInfo.getPortraitUri());
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Log.i("RongIM", "startPrivateChat " + targetId + " " + title);
    }

    public void logout() {
        Log.i("RongIM", "logout");
    }
}
