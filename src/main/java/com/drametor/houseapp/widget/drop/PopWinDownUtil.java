/*
 * Shows a caller-supplied view as a full-width panel dropping from the bottom of an anchor view,
 * with a shade filling the rest of the screen below it. The constructor builds the window once,
 * and show sizes it to the space under the anchor. A tap on the shade, a touch outside the window,
 * or a call to hide closes it.
 */
package com.drametor.houseapp.widget.drop;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Drops a content view down under an anchor, over a shade that closes it when tapped.
 */
public class PopWinDownUtil {
    private PopupWindow popupWindow;
    private View anchor;

    public PopWinDownUtil(Activity activity, View contentView, View anchor) {
        this.anchor = anchor;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The content keeps its own height at the top of the vertical column.
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View shade = new View(activity);
        shade.setBackgroundColor(0x80000000);
        shade.setOnClickListener(v -> hide());
        // Zero height with weight 1 makes the shade take whatever height the window has left after
        // the content.
        root.addView(shade, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // With a background drawable set and outside touches enabled, a touch outside the window
        // dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    public void show() {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // The height is recomputed on each show from the anchor's current position. For example, a
        // 1920-pixel-high display with the anchor's visible bottom at 400 gives a 1520-pixel
        // window that reaches the screen bottom.
        popupWindow.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        popupWindow.showAsDropDown(anchor);
    }

    public void hide() {
        popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }
}
