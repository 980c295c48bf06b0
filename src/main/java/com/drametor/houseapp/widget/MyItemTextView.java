package com.drametor.houseapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.houseapp.R;

/**
 * Form row: a title (attribute item_title) and a message text on the right (hint item_hint).
 */
public class MyItemTextView extends LinearLayout {
    private TextView tv_title;
    private TextView tv_msg;

    public MyItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (50 * density));
        setPadding((int) (15 * density), 0, (int) (15 * density), 0);

        tv_title = new TextView(context);
        tv_title.setTextSize(15);
        tv_title.setTextColor(ContextCompat.getColor(context, R.color.c_333333));
        tv_title.setMinWidth((int) (90 * density));
        addView(tv_title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tv_msg = new TextView(context);
        tv_msg.setTextSize(15);
        tv_msg.setTextColor(ContextCompat.getColor(context, R.color.c_333333));
        tv_msg.setHintTextColor(0xFF999999);
        tv_msg.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(tv_msg, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyItemView);
        tv_title.setText(a.getString(R.styleable.MyItemView_item_title));
        tv_msg.setHint(a.getString(R.styleable.MyItemView_item_hint));
        a.recycle();
    }

    public String getMsg() {
        return tv_msg.getText().toString();
    }

    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }
}
