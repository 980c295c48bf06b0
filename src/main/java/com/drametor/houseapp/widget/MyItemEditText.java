/*
 * A form row with a title on the left and a borderless EditText filling the rest.
 * MyItemTextView.layOut builds it using the item_title and item_hint attributes.
 */
package com.drametor.houseapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Form row: a title (attribute item_title) and an input field on the right (hint item_hint).
 */
public class MyItemEditText extends LinearLayout {
    private TextView tv_title;
    private EditText tv_msg;

    public MyItemEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        tv_msg = new EditText(context);
        // Removes the EditText's default underline background so the field looks like plain text
        // in the row.
        tv_msg.setBackground(null);
        tv_title = MyItemTextView.layOut(this, tv_msg, attrs);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public String getMsg() {
        return tv_msg.getText().toString();
    }

    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }

    /**
     * Exposes the field itself so callers can add watchers or input settings.
     */
    public EditText getTv_msg() {
        return tv_msg;
    }
}
