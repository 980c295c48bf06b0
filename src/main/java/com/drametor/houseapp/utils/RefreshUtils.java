/*
 * Sets up RecyclerViews with vertical, horizontal or grid layouts, and can add a coloured gap
 * sized in dp between items. It can also draw "暂无数据" in the middle whenever the adapter's data is
 * empty. Both decorations paint directly on the list's canvas. noEmpty reuses a hint already on
 * the list, so it never stacks two.
 */
package com.drametor.houseapp.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.R;

public class RefreshUtils {

    /**
     * 竖直列表
     */
    public static void initList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * 竖直列表，条目间隔 height dp
     */
    public static void initList(RecyclerView recyclerView, int height) {
        // Uses the same light colour as the default image placeholder.
        initList(recyclerView, height, R.color.c_f7f7f7);
    }

    /**
     * 竖直列表，条目间隔 height dp，颜色 colorRes
     */
    public static void initList(RecyclerView recyclerView, int height, int colorRes) {
        // Each call adds another Divider, so calling twice on one list stacks two gaps.
        initList(recyclerView);
        float density = recyclerView.getResources().getDisplayMetrics().density;
        // dp to px, rounded to nearest. For example, height 10 at density 3 gives 30.5, which
        // truncates to 30 px.
        recyclerView.addItemDecoration(new Divider((int) (height * density + 0.5f),
                ContextCompat.getColor(recyclerView.getContext(), colorRes)));
    }

    /**
     * 横向列表
     */
    public static void initListH(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * 网格
     */
    public static void initGrid(Activity activity, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, spanCount));
    }

    /**
     * 没有数据时在列表中间显示"暂无数据"
     */
    public static void noEmpty(BaseQuickAdapter adapter, RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof EmptyHint) {
                ((EmptyHint) recyclerView.getItemDecorationAt(i)).adapter = adapter;
                recyclerView.invalidate();
                return;
            }
        }
        EmptyHint hint = new EmptyHint(recyclerView);
        hint.adapter = adapter;
        recyclerView.addItemDecoration(hint);
    }

    private static class EmptyHint extends RecyclerView.ItemDecoration {
        /**
         * Set by noEmpty straight after construction, and onDraw needs it to be non-null.
         */
        private BaseQuickAdapter adapter;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmptyHint(RecyclerView recyclerView) {
            paint.setColor(Color.parseColor("#999999"));
            paint.setTextAlign(Paint.Align.CENTER);
            // 14sp converted to px with scaledDensity, so the text follows the user's font scale.
            paint.setTextSize(14 * recyclerView.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Checked on every draw, so the text disappears on the first redraw after data
            // arrives.
            if (adapter.getData().isEmpty()) {
                // The ascent is negative and the descent positive, so moving the baseline by minus
                // half their sum centres the glyphs. For example, ascent -13 and descent 3 put the
                // baseline 5 px below the middle.
                float y = parent.getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
                c.drawText("暂无数据", parent.getWidth() / 2f, y, paint);
            }
        }
    }

    private static class Divider extends RecyclerView.ItemDecoration {
        private final int height;
        private final Paint paint = new Paint();

        Divider(int height, int color) {
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Reserves space only below each item, including the last one.
            outRect.set(0, 0, 0, height);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            // The bar stays inside the list's left and right padding.
            int right = parent.getWidth() - parent.getPaddingRight();
            // Only attached children get a bar, so off-screen items draw nothing.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // Starts at the child's bottom edge plus its bottom margin, so the bar fills the
                // gap reserved in getItemOffsets.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
