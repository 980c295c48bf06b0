// Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry here serves: a dialog listing the options; tapping one reports its index and text.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Lists the items as rows and reports a row as soon as it is tapped, unlike AndroidPicker's wheel,
 * which reports on a confirm button; the divider ratio and cycle-disable settings are stored but
 * never read.
 */
public class OptionPicker {
    private final Activity activity;
    private final String[] items;
    private boolean canceled_on_touch_outside = true;
    private float divider_ratio;
    private int shadow_color = Color.TRANSPARENT;
    private int selected_index;
    private boolean cycle_disable;
    private int text_size = 16;
    private OnOptionPickListener listener;

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceled_on_touch_outside = canceledOnTouchOutside;
    }

    public void setDividerRatio(float dividerRatio) {
        this.divider_ratio = dividerRatio;
    }

    public void setShadowColor(int color, int alpha) {
        this.shadow_color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public void setSelectedIndex(int index) {
        this.selected_index = index;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycle_disable = cycleDisable;
    }

    public void setTextSize(int textSize) {
        this.text_size = textSize;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, text_size);
                view.setBackgroundColor(position == selected_index ? shadow_color : Color.TRANSPARENT);
                return view;
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setAdapter(adapter, (d, which) -> {
                    selected_index = which;
                    if (listener != null) {
                        listener.onOptionPicked(which, items[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(canceled_on_touch_outside);
        dialog.show();
    }
}
