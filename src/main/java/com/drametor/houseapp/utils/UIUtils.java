/*
 * Static helpers used across screens: starting activities, status-bar padding, number and money
 * text, comma-list conversion, emoji detection, reading asset text, RxJava thread switching, a
 * bottom popup and an image picker. The methods share no state. The ones that use App.getApp()
 * need the application object to exist.
 */
package com.drametor.houseapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drametor.houseapp.App;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UIUtils {

    /**
     * 跳转页面（从 Application 启动，需要 NEW_TASK）
     */
    public static void jumpToPage(Class<? extends Activity> cls) {
        jumpToPage(cls, null);
    }

    public static void jumpToPage(Class<? extends Activity> cls, Bundle bundle) {
        // Starting from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        Intent intent = new Intent(App.getApp(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getApp().startActivity(intent);
    }

    /**
     * 带返回结果的跳转
     */
    public static void jumpToPage(Activity activity, Class<? extends Activity> cls, int requestCode) {
        jumpToPage(null, activity, cls, requestCode);
    }

    /**
     * Starts cls from the given activity, so the result returns to that activity's
     * onActivityResult with requestCode. The bundle may be null.
     */
    public static void jumpToPage(Bundle bundle, Activity activity, Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 状态栏占位：给标题栏加上状态栏的高度，内容从状态栏下方开始
     */
    public static void initBar(Activity activity, View view) {
        int statusHeight = 0;
        // Reads the platform's status_bar_height dimension. If the lookup finds nothing, the
        // height stays 0 and the view is effectively unchanged.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusHeight = activity.getResources().getDimensionPixelSize(resId);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative constants and are
        // skipped. A wrap-content view still grows through the added top padding. Calling this
        // twice on one view adds the height twice.
        if (params != null && params.height >= 0) {
            params.height += statusHeight;
            view.setLayoutParams(params);
        }
        // Top padding pushes the content below the status bar. For example, a 48dp bar with a 24dp
        // status bar becomes 72dp tall with 24dp of top padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 去掉多余的0，如 1.0 -> 1，1.50 -> 1.5
     */
    public static String getDoubleString(double value) {
        // Keeps up to two decimals with rounding and drops trailing zeros, e.g. 2.0 -> "2" and
        // 1.256 -> "1.26". The decimal separator follows the default locale.
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * 金额，带货币符号，如 ¥12.00
     */
    public static String getMoney(double money) {
        return "¥" + getMoneys(money);
    }

    /**
     * 金额，两位小数，如 12.00
     */
    public static String getMoneys(double money) {
        // Always two decimals, rounding the third: 3 -> "3.00", 3.456 -> "3.46".
        return new DecimalFormat("0.00").format(money);
    }

    /**
     * 以元为单位的价格，满一万显示为万，如 1500000 -> 150万，3000 -> 3000元
     */
    public static String getUnitMoney(String price) {
        // Double.valueOf throws on null or non-numeric text. Traces: "1500000" -> 150.0 -> "150万";
        // "12500" -> 1.25 -> "1.25万"; "3000" -> "3000元".
        double value = Double.valueOf(price);
        if (value >= 10000) {
            return getDoubleString(value / 10000) + "万";
        }
        return getDoubleString(value) + "元";
    }

    public static String getStringSplitValue(List<String> list) {
        // Joins with bare commas; this is the inverse of getListStringSplitValue as long as no
        // item contains a comma.
        return TextUtils.join(",", list);
    }

    public static List<String> getListStringSplitValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        // Wrapping in ArrayList makes the result resizable. split drops trailing empty strings, so
        // "a,b," gives [a, b], while ",a" gives ["", a].
        return new ArrayList<>(Arrays.asList(value.split(",")));
    }

    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        // Walks by code point so a surrogate pair is read as one character. It counts as emoji any
        // character at or above U+10000 (rare CJK ideographs included), U+2600–U+27BF,
        // U+2B00–U+2BFF, variation selector 16 (U+FE0F) and the zero-width joiner (U+200D).
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            if (codePoint >= 0x10000
                    || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                    || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                    || codePoint == 0xFE0F || codePoint == 0x200D) {
                return true;
            }
            // Advances by 2 for a surrogate pair, otherwise by 1.
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * 读取 assets 下的文本
     */
    public static String getJson(String fileName) {
        // try-with-resources closes the asset stream. All bytes are collected before decoding as
        // UTF-8, so a multi-byte character split across two 4096-byte reads stays intact. A
        // missing file or read error returns "".
        try (InputStream in = App.getApp().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static <T> FlowableTransformer<T, T> applySchedulers() {
        // Use with compose on a Flowable: upstream work runs on the IO scheduler and downstream
        // callbacks run on the Android main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 底部弹出的 PopupWindow，由调用方 showAtLocation(..., Gravity.BOTTOM, 0, 0) 显示
     */
    public static PopupWindow initPopupWindow(Activity activity, View view) {
        // The last argument makes the popup focusable, so it takes key and touch focus. The
        // transparent background makes dismissal on outside taps work on older platform versions.
        // The soft-keyboard animation slides it in from the bottom.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        return popupWindow;
    }

    /**
     * 选择图片
     */
    public static void startPicker(Activity activity, int maxNum, int requestCode) {
        // Picked images come back to the activity's onActivityResult under requestCode; maxNum
        // caps how many can be selected.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .forResult(requestCode);
    }
}
