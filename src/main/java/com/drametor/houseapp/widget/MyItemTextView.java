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
        tv_msg = new TextView(context);
        tv_title = layOut(this, tv_msg, attrs);
    }

    /**
     * Lays out a form row: a title on the left and msg filling the rest, their texts from the row's
     * item_title and item_hint attributes. Returns the title view.
     */
    static TextView layOut(LinearLayout row, TextView msg, AttributeSet attrs) {
        Context context = row.getContext();
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        float density = row.getResources().getDisplayMetrics().density;
        // At least 50dp tall, with 15dp side padding.
        row.setMinimumHeight((int) (50 * density));
        row.setPadding((int) (15 * density), 0, (int) (15 * density), 0);

        TextView title = new TextView(context);
        // Text sizes are in sp.
        title.setTextSize(15);
        title.setTextColor(ContextCompat.getColor(context, R.color.c_333333));
        // A 90dp minimum title width keeps the messages of stacked rows aligned.
        title.setMinWidth((int) (90 * density));
        row.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        msg.setTextSize(15);
        msg.setTextColor(ContextCompat.getColor(context, R.color.c_333333));
        msg.setHintTextColor(0xFF999999);
        msg.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 gives msg all remaining width. Its text and hint sit at the end.
        row.addView(msg, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // Absent attributes read as null, leaving the title and hint empty. The TypedArray is
        // recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyItemView);
        title.setText(a.getString(R.styleable.MyItemView_item_title));
        msg.setHint(a.getString(R.styleable.MyItemView_item_hint));
        a.recycle();
        return title;
    }

    public String getMsg() {
        return tv_msg.getText().toString();
    }

    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }
}
