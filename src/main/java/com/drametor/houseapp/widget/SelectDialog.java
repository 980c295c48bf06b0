/*
 * A full-screen bottom popup that lists strings under a title, building one 50dp row per string at
 * construction. Tapping the background or cancel only dismisses it. Tapping a row dismisses it and
 * passes that row's string to the listener, which is read at tap time. The list is read only in
 * the constructor, so later changes to it do not show.
 */
package com.drametor.houseapp.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drametor.houseapp.R;

import java.util.List;

/**
 * Bottom popup listing strings under a title; a tap dismisses it and reports the string.
 */
public class SelectDialog {
    private Activity activity;
    private PopupWindow popupWindow;
    private OnItemClickLisenter onItemClickLisenter;

    public SelectDialog(Activity activity, List<String> list, String title) {
        this.activity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.popup_select, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Root taps not consumed by a row or cancel close the popup without calling the listener.
        view.setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.tv_pop_cancel).setOnClickListener(v -> popupWindow.dismiss());
        ((TextView) view.findViewById(R.id.tv_pop_select_title)).setText(title);

        LinearLayout llItems = view.findViewById(R.id.ll_pop_select_items);
        // 50dp converted to pixels, the fixed height of every row.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics());
        // Rows follow list order, and an empty list adds none. Duplicate strings give rows the
        // listener cannot tell apart, since it only receives the string.
        for (String item : list) {
            TextView tvItem = new TextView(activity);
            tvItem.setGravity(Gravity.CENTER);
            tvItem.setTextSize(16);
            tvItem.setTextColor(ContextCompat.getColor(activity, R.color.c_333333));
            tvItem.setText(item);
            // Each lambda captures its own item, so every row reports its own string.
            tvItem.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (onItemClickLisenter != null) {
                    onItemClickLisenter.onItemClick(item);
                }
            });
            llItems.addView(tvItem, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    public void showPopupWindow() {
        // Anchored to the activity's decor view, so the activity window must already be attached.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface OnItemClickLisenter {
        void onItemClick(String item);
    }
}
