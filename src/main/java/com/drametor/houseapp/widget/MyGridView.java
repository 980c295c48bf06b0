/*
 * A GridView that measures all its rows for use inside scrolling parents. It also reports to an
 * optional listener any lifted touch that lands on no item.
 */
package com.drametor.houseapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView showing all its rows (for use inside scrolling parents); reports taps that hit no item.
 */
public class MyGridView extends GridView {
    private OnTouchBlankListener onTouchBlankListener;

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A huge AT_MOST height makes GridView measure every row instead of a single one. The
        // value is shifted right by two bits because a MeasureSpec keeps its mode in the top two
        // bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onTouchBlankListener != null && ev.getActionMasked() == MotionEvent.ACTION_UP
                && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            // GridView still receives the event so its touch handling completes before the blank
            // tap is reported.
            super.onTouchEvent(ev);
            onTouchBlankListener.onTouchBlank();
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnTouchBlankListener(OnTouchBlankListener onTouchBlankListener) {
        this.onTouchBlankListener = onTouchBlankListener;
    }

    public interface OnTouchBlankListener {
        void onTouchBlank();
    }
}
