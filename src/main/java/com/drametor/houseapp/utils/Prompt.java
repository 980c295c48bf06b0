/*
 * Shares one list of loading dialogs across the app and allows at most one visible dialog per
 * activity. dismissAllDialog closes the dialogs of one activity and also drops entries whose owner
 * has gone. The list is used without locking, so calls belong on the main thread, as OssUtils does
 * through its handler.
 */
package com.drametor.houseapp.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 加载框
 */
public class Prompt {

    private static Prompt instance;
    private final List<ProgressDialog> dialogs = new ArrayList<>();

    public static synchronized Prompt getInstance() {
        if (instance == null) {
            instance = new Prompt();
        }
        return instance;
    }

    public void showLoading(Activity activity) {
        // Showing a dialog over a finishing or destroyed activity can fail, so such calls do
        // nothing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        for (ProgressDialog dialog : dialogs) {
            // A second call while one dialog is showing adds nothing, so overlapping loads share
            // one dialog and the first dismiss closes it.
            if (dialog.getOwnerActivity() == activity && dialog.isShowing()) {
                return;
            }
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        // The owner is recorded so dismissAllDialog can match dialogs to their activity.
        dialog.setOwnerActivity(activity);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialogs.add(dialog);
    }

    /**
     * 关闭该页面的加载框，同时清掉已关闭页面留下的
     */
    public void dismissAllDialog(Activity activity) {
        Iterator<ProgressDialog> iterator = dialogs.iterator();
        while (iterator.hasNext()) {
            ProgressDialog dialog = iterator.next();
            Activity owner = dialog.getOwnerActivity();
            boolean gone = owner == null || owner.isFinishing() || owner.isDestroyed();
            if (owner == activity || gone) {
                // A dialog whose owner is already destroyed is not dismissed, because its window
                // went with the activity. Its entry is still removed.
                if (dialog.isShowing() && owner != null && !owner.isDestroyed()) {
                    dialog.dismiss();
                }
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                iterator.remove();
            }
        }
    }
}
