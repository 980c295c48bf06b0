/*
 * A rounded dialog with a title, a message and one or two buttons, created only through the static
 * show methods. The private constructor wires the buttons; showWide shows the dialog and then
 * sizes its window to 80% of the screen width. Each button dismisses the dialog before calling its
 * listener with the dialog.
 */
package com.drametor.houseapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.drametor.houseapp.R;

/**
 * Two-button confirm dialog (or a one-button alert). Either button dismisses it, then calls its listener.
 */
public class ConfirmDialog extends Dialog {

    private ConfirmDialog(Activity activity, String title, String msg, String left, String right,
                          OnRightListener leftListener, OnRightListener rightListener) {
        super(activity);
        // Must run before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        // A transparent window background removes the default frame, so the rounded root
        // background set below shows its corners.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(activity, R.color.white));
        // 8dp corners converted to pixels.
        background.setCornerRadius(8 * activity.getResources().getDisplayMetrics().density);
        findViewById(R.id.ll_dialog_root).setBackground(background);

        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(msg);
        TextView tvLeft = findViewById(R.id.tv_dialog_left);
        TextView tvRight = findViewById(R.id.tv_dialog_right);
        tvRight.setText(right);
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (rightListener != null) {
                rightListener.onClick(this);
            }
        });
        // A null left text gives the one-button alert form. The left button and its divider are
        // hidden, and leftListener is never called.
        if (left == null) {
            tvLeft.setVisibility(View.GONE);
            findViewById(R.id.v_dialog_line).setVisibility(View.GONE);
        } else {
            tvLeft.setText(left);
            tvLeft.setOnClickListener(v -> {
                dismiss();
                if (leftListener != null) {
                    leftListener.onClick(this);
                }
            });
        }
    }

    private void showWide(Activity activity) {
        show();
        // Width is 80% of the screen in pixels, e.g. 1080 -> 864; the height wraps the content.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void showDialog(Activity activity, String title, String msg, String left, String right,
                                  OnRightListener leftListener, OnRightListener rightListener) {
        new ConfirmDialog(activity, title, msg, left, right, leftListener, rightListener).showWide(activity);
    }

    /**
     * Same as showDialog, with the name as the title and the phone as the message.
     */
    public static void showCall(Activity activity, String name, String phone, String left, String right,
                                OnRightListener leftListener, OnRightListener rightListener) {
        showDialog(activity, name, phone, left, right, leftListener, rightListener);
    }

    public static void showAlert(Activity activity, String title, String msg, String button,
                                 OnRightListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(activity, title, msg, null, button, null, listener);
        // Not cancelable, so the back key and outside taps do nothing; the single button is the
        // only way to close it.
        dialog.setCancelable(false);
        dialog.showWide(activity);
    }

    /**
     * Used for both buttons; the dialog is already dismissed when onClick runs.
     */
    public interface OnRightListener {
        void onClick(ConfirmDialog dialog);
    }
}
