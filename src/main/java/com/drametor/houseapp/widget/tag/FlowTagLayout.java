/*
 * Arranges one child view per adapter item in rows, placing each child right of the previous one
 * with a gap. A child starts a new row when it would pass the right padding edge. The adapter
 * observer rebuilds every child on any change or invalidation and attaches a click listener that
 * reports the item's position. onMeasure and onLayout apply the same wrapping rule: the first
 * sizes the group, and the second places the children at their measured sizes.
 */
package com.drametor.houseapp.widget.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Lays out the views of a ListAdapter left to right, wrapping into new rows; reloads on notifyDataSetChanged.
 */
public class FlowTagLayout extends ViewGroup {
    private ListAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int spacing;
    /**
     * One shared observer instance, so it can be unregistered from the old adapter when another is
     * set.
     */
    private DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }

        @Override
        public void onInvalidated() {
            reload();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between tags and between rows is six density-independent pixels: 6 at density 1,
        // 18 at density 3.
        spacing = (int) (6 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaching from the previous adapter keeps its later changes from rebuilding this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reload();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private void reload() {
        // Children are recreated from scratch with no convertView, so earlier views are never
        // reused.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A copy per iteration, so each listener reports its own position rather than the
            // loop's last value.
            final int position = i;
            View child = adapter.getView(i, null, this);
            child.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(this, v, position);
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The first child of a row never wraps, even when wider than maxWidth, and with an
            // UNSPECIFIED width everything stays on one row. Example: maxWidth 300, spacing 6,
            // widths 100, 100, 100. The row reaches 100, then 206, and 206 + 6 + 100 = 312 exceeds
            // 300, so the third child opens a second row.
            if (lineWidth > 0 && widthMode != MeasureSpec.UNSPECIFIED && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The loop never adds the last row's height, so it is added here; with no visible children
        // only the padding remains.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize then caps the desired width and height to the parent's AT_MOST limit, if
        // any.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the spacing after the previous child, so this test matches
            // onMeasure's lineWidth + spacing + w. The first child of a row never wraps.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnTagClickListener {
        void onItemClick(FlowTagLayout parent, View view, int position);
    }
}
