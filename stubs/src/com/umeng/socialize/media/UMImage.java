// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: an image given by resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final Context context;
    private final int res_id;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.res_id = resId;
    }
}
