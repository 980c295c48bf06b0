// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry here serves in a support-library form: the picker settings, then the start of the picker screen.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

public class PictureSelectionModel {
    static final String EXTRA_MIME_TYPE = "mime_type";
    static final String EXTRA_MAX_SELECT_NUM = "max_select_num";
    private final Activity activity;
    private final int mime_type;
    private int max_select_num = 9;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mime_type = mimeType;
    }

    /**
     * The maximum count is the only setting kept.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.max_select_num = maxSelectNum;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(EXTRA_MIME_TYPE, mime_type);
        intent.putExtra(EXTRA_MAX_SELECT_NUM, max_select_num);
        activity.startActivityForResult(intent, requestCode);
    }
}
