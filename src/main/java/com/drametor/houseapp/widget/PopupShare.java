/*
 * A full-screen bottom popup listing share targets. Tapping the background or cancel only
 * dismisses it. Each target dismisses it and then passes its SHARE_MEDIA value to the listener,
 * which is read at tap time, so it can be set after construction.
 */
package com.drametor.houseapp.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drametor.houseapp.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Bottom popup offering the share platforms; a tap dismisses it and reports the platform.
 */
public class PopupShare {
    private Activity activity;
    private PopupWindow popupWindow;
    private MyClickListener myClickListener;

    public PopupShare(Activity activity) {
        this.activity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.popup_share, null);
        // Full-screen and focusable, so the layout covers the screen and the back key closes it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Root taps not consumed by a target or cancel close the popup without calling the
        // listener.
        view.setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.tv_pop_cancel).setOnClickListener(v -> popupWindow.dismiss());
        // Each view id maps to exactly one SHARE_MEDIA constant. Adding a target needs both a view
        // in popup_share and a bind call here.
        bind(view, R.id.tv_pop_share_wechat, SHARE_MEDIA.WEIXIN);
        bind(view, R.id.tv_pop_share_circle, SHARE_MEDIA.WEIXIN_CIRCLE);
        bind(view, R.id.tv_pop_share_qq, SHARE_MEDIA.QQ);
        bind(view, R.id.tv_pop_share_qzone, SHARE_MEDIA.QZONE);
        bind(view, R.id.tv_pop_share_sina, SHARE_MEDIA.SINA);
    }

    private void bind(View view, int id, SHARE_MEDIA media) {
        view.findViewById(id).setOnClickListener(v -> {
            popupWindow.dismiss();
            if (myClickListener != null) {
                myClickListener.share(media);
            }
        });
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public void showPopupWindow() {
        // Anchored to the activity's decor view, so the activity window must already be attached.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface MyClickListener {
        void share(SHARE_MEDIA share_media);
    }
}
