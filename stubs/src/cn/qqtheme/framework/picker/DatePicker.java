// Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry here serves: a dialog with a date picker limited to the range; "确定" reports year, month and day as zero-padded strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows Android's own calendar date picker in an alert dialog rather than AndroidPicker's
 * scrolling wheels. The use-weight and reset-while-wheel settings are stored but never read, so
 * they change nothing here, unlike AndroidPicker, where they shape the wheel layout and reset the
 * lower wheels when one scrolls.
 */
public class DatePicker {
    private final Activity activity;
    private boolean canceled_on_touch_outside = true;
    private boolean use_weight;
    private int top_padding;
    private int[] range_start = {1970, 1, 1};
    private int[] range_end = {2050, 12, 31};
    private int selected_year;
    private int selected_month;
    private int selected_day;
    private boolean reset_while_wheel = true;
    private CharSequence title_text;
    private OnDatePickListener on_date_pick_listener;
    private OnWheelListener on_wheel_listener;
    private AlertDialog dialog;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar today = Calendar.getInstance();
        selected_year = today.get(Calendar.YEAR);
        selected_month = today.get(Calendar.MONTH) + 1;
        selected_day = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceled_on_touch_outside = canceledOnTouchOutside;
    }

    public void setUseWeight(boolean useWeight) {
        this.use_weight = useWeight;
    }

    public void setTopPadding(int topPadding) {
        this.top_padding = topPadding;
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        range_start = new int[]{startYear, startMonth, startDay};
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        range_end = new int[]{endYear, endMonth, endDay};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected_year = year;
        selected_month = month;
        selected_day = day;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.reset_while_wheel = resetWhileWheel;
    }

    public void setTitleText(CharSequence titleText) {
        this.title_text = titleText;
        if (dialog != null) {
            dialog.setTitle(titleText);
        }
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.on_date_pick_listener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.on_wheel_listener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selected_year);
    }

    public String getSelectedMonth() {
        return fillZero(selected_month);
    }

    public String getSelectedDay() {
        return fillZero(selected_day);
    }

    public void show() {
        android.widget.DatePicker view = new android.widget.DatePicker(activity);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + top_padding,
                view.getPaddingRight(), view.getPaddingBottom());
        view.setMinDate(millis(range_start[0], range_start[1], range_start[2]));
        view.setMaxDate(millis(range_end[0], range_end[1], range_end[2]));
        // The wheel listener is fed from the platform widget's date-change callback, one call for
        // each field that differs from the last stored date, so the indexes it gets are computed
        // here rather than read from real wheels.
        view.init(selected_year, selected_month - 1, selected_day, (v, year, monthOfYear, dayOfMonth) -> {
            int month = monthOfYear + 1;
            boolean yearChanged = year != selected_year;
            boolean monthChanged = month != selected_month;
            boolean dayChanged = dayOfMonth != selected_day;
            selected_year = year;
            selected_month = month;
            selected_day = dayOfMonth;
            if (on_wheel_listener == null) {
                return;
            }
            if (yearChanged) {
                on_wheel_listener.onYearWheeled(year - range_start[0], getSelectedYear());
            }
            if (monthChanged) {
                on_wheel_listener.onMonthWheeled(monthOfYear, getSelectedMonth());
            }
            if (dayChanged) {
                on_wheel_listener.onDayWheeled(dayOfMonth - 1, getSelectedDay());
            }
        });
        selected_year = view.getYear();
        selected_month = view.getMonth() + 1;
        selected_day = view.getDayOfMonth();
        CharSequence title = title_text != null ? title_text
                : getSelectedYear() + "-" + getSelectedMonth() + "-" + getSelectedDay();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (on_date_pick_listener instanceof OnYearMonthDayPickListener) {
                        ((OnYearMonthDayPickListener) on_date_pick_listener)
                                .onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceled_on_touch_outside);
        dialog.show();
    }

    private static long millis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    private static String fillZero(int number) {
        return String.format(Locale.US, "%02d", number);
    }
}
