// Stand-in for RongCloud IM (io.rong), which no registry here serves: a user's id, name and portrait.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private String user_id;
    private String name;
    private Uri portrait_uri;

    public UserInfo(String id, String name, Uri portraitUri) {
        this.user_id = id;
        this.name = name;
        this.portrait_uri = portraitUri;
    }

    public String getUserId() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portrait_uri;
    }
}
