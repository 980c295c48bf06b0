/*
 * Colours the label part of a "label：value" string grey and sets the result on the TextView.
 */
package com.drametor.houseapp.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class SpanUtils {

    /**
     * "标题：内容"，冒号及之前的标题显示为灰色
     */
    public static void colonSpan(TextView textView, String text) {
        SpannableString span = new SpannableString(text);
        int index = text.indexOf("：");
        if (index >= 0) {
            // The span runs from 0 up to and including the full-width colon (end index + 1 is
            // exclusive), so "面积：90" greys its first three characters. Text without that colon is
            // set uncoloured.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, index + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }
}
