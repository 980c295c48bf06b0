/*
 * A full-screen bottom popup for picking a house type. Tapping the background or cancel only
 * dismisses it. Each option dismisses it and then passes its code, 1, 2 or 3, to the listener.
 */
package com.drametor.houseapp.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drametor.houseapp.R;

/**
 * Bottom popup choosing the house type: 1 新房, 2 二手房, 3 租房.
 */
public class PopupHouse {
    private Activity activity;
    private PopupWindow popupWindow;
    private MyClickListener myClickListener;

    public PopupHouse(Activity activity) {
        this.activity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.popup_house, null);
        // Full-screen and focusable, so the layout covers the screen and the back key closes it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Taps on the root that no clickable child consumes close the popup without calling the
        // listener.
        view.setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.tv_pop_cancel).setOnClickListener(v -> popupWindow.dismiss());
        bind(view, R.id.tv_pop_house_new, 1);
        bind(view, R.id.tv_pop_house_two, 2);
        bind(view, R.id.tv_pop_house_rent, 3);
    }

    /**
     * The listener field is read at tap time, so setMyClickListener works whether it is called
     * before or after construction.
     */
    private void bind(View view, int id, int position) {
        view.findViewById(id).setOnClickListener(v -> {
            popupWindow.dismiss();
            if (myClickListener != null) {
                myClickListener.more(position);
            }
        });
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public void showPopupWindow() {
        // Anchored to the activity's decor view, so the activity's window must already be
        // attached.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface MyClickListener {
        void more(int position);
    }
}
