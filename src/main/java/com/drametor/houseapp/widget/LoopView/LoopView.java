/*
 * A vertical wheel picker. offset is a pixel scroll position: item k sits on the centre line when
 * offset equals k * itemHeight. In loop mode offset may run far past the list and indices wrap
 * modulo the size. Drags move offset directly and flings run the OverScroller. When motion ends,
 * snap animates to the nearest item, and settle folds offset back into the list and notifies the
 * listener on a change. computeScroll drives both animations.
 */
package com.drametor.houseapp.widget.LoopView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: draws its items around a centre line; dragging or flinging turns it, and it settles
 * on the nearest item, reporting a new selection to its listener. Loops unless setNotLoop() is called.
 */
public class LoopView extends View {
    /**
     * The desired height is seven item heights, unless the parent's measure spec dictates
     * otherwise.
     */
    private static final int VISIBLE_COUNT = 7;

    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    /**
     * Index of the current item; only setItems, setInitPosition and settle change it.
     */
    private int selected;
    /**
     * Scroll position in pixels; offset / itemHeight, rounded, is the item at the centre.
     */
    private int offset;
    private int itemHeight;
    /**
     * Set by a fling so that the UP which ends the gesture does not snap and cut the fling short;
     * snap clears it.
     */
    private boolean flinging;
    private TextPaint centerPaint;
    private TextPaint outerPaint;
    private Paint linePaint;
    private OverScroller scroller;
    private GestureDetector gestureDetector;
    private OnItemSelectedListener listener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        centerPaint.setColor(0xFF333333);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint = new TextPaint(centerPaint);
        outerPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        outerPaint.setColor(0xFFAFAFAF);
        linePaint = new Paint();
        linePaint.setColor(0xFFE0E0E0);
        linePaint.setStrokeWidth(density);
        itemHeight = (int) (40 * density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling or snap so the wheel follows the finger.
                scroller.forceFinished(true);
                // Stops scrolling parents from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises offset and brings
                // later items to the centre.
                offset = clamp(offset + (int) distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flinging = true;
                // Velocity is negated because a downward finger (positive velocityY) should lower
                // offset. The bounds match clamp's.
                scroller.fling(0, offset, 0, (int) -velocityY, 0, 0, minOffset(), maxOffset());
                invalidate();
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setItems(List<String> items) {
        this.items = items;
        scroller.forceFinished(true);
        // The list is kept by reference. The old selection stays if it still fits, otherwise it
        // resets to 0. offset jumps straight to it and the listener is not called.
        if (selected >= items.size()) {
            selected = 0;
        }
        offset = selected * itemHeight;
        invalidate();
    }

    public void setInitPosition(int position) {
        scroller.forceFinished(true);
        // Expects 0 <= position < item count; the listener is not called.
        selected = position;
        offset = position * itemHeight;
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int minOffset() {
        // Loop mode uses half the int range as bounds, so offsets can grow far in either direction
        // without overflowing when a drag distance is added.
        return loop ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        // Non-loop: the last item's position, e.g. 5 items of 40px -> 160. An empty list gives 0.
        return loop ? Integer.MAX_VALUE / 2 : Math.max(0, (items.size() - 1) * itemHeight);
    }

    private int clamp(int value) {
        return Math.max(minOffset(), Math.min(maxOffset(), value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel declines touches so they pass to other views.
        if (items.isEmpty()) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A drag that ends without a fling snaps now; a fling snaps later, from computeScroll,
        // when it finishes.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging) {
            snap();
        }
        return true;
    }

    private void snap() {
        flinging = false;
        // Rounds to the nearest item. With itemHeight 40, offset 57 -> 1.425 -> 1 -> 40, and
        // offset 61 -> 1.525 -> 2 -> 80.
        int target = clamp(Math.round((float) offset / itemHeight) * itemHeight);
        if (target == offset) {
            settle();
        } else {
            // A 200 ms animation; because flinging is now false, computeScroll calls settle when
            // it ends.
            scroller.startScroll(0, offset, 0, target - offset, 200);
            invalidate();
        }
    }

    private void settle() {
        int size = items.size();
        if (size == 0) {
            return;
        }
        int k = Math.round((float) offset / itemHeight);
        // In loop mode, a double modulo wraps negative rows: size 5, k = -2 -> (-2 % 5 + 5) % 5 =
        // 3. Rewriting offset as index * itemHeight keeps it small after many turns without moving
        // the picture.
        int index = loop ? ((k % size) + size) % size : Math.max(0, Math.min(size - 1, k));
        offset = index * itemHeight;
        invalidate();
        // The listener fires only when the selection actually changes.
        if (index != selected) {
            selected = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Returns true while an animation runs, including the frame on which it finishes.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                // A finished fling still has to snap to an item; a finished snap only needs
                // settling.
                if (flinging) {
                    snap();
                } else {
                    settle();
                }
            }
            // Requests another frame so computeScroll keeps being called until the scroller is
            // done.
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // resolveSize uses an exact height as given and caps the desired 7 * itemHeight under
        // AT_MOST.
        int height = resolveSize(VISIBLE_COUNT * itemHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = items.size();
        if (size == 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

        // Rows that can show, plus one spare on each side for partly visible items. With height
        // 280, itemHeight 40 and offset 80: centreY 140, first = floor(-60/40) - 1 = -3, last =
        // ceil(220/40) + 1 = 7.
        int first = (int) Math.floor((offset - centerY) / itemHeight) - 1;
        int last = (int) Math.ceil((offset + centerY) / itemHeight) + 1;
        for (int k = first; k <= last; k++) {
            if (!loop && (k < 0 || k >= size)) {
                continue;
            }
            String text = items.get(((k % size) + size) % size);
            // Item k sits k rows below the centre, shifted up by offset; at offset = k *
            // itemHeight it lies exactly on centreY.
            float y = centerY + k * itemHeight - offset;
            // Only the item within half a row of the centre gets the larger, darker paint.
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            TextPaint paint = center ? centerPaint : outerPaint;
            // Cut to the padded width with an ellipsis, while still centred on the full width.
            CharSequence shown = TextUtils.ellipsize(text, paint, getWidth() - getPaddingLeft() - getPaddingRight(), TextUtils.TruncateAt.END);
            // Shifts the baseline so the text's vertical midpoint lands on y, since ascent is
            // negative.
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(shown, 0, shown.length(), centerX, baseline, paint);
        }
    }
}
