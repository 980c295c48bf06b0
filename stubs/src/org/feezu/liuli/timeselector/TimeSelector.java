// Stand-in for feezu TimeSelector (org.feezu.liuli.timeselector), which no registry here serves: a date-and-time dialog kept within the range; "确定" hands back "yyyy-MM-dd HH:mm".
package org.feezu.liuli.timeselector;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeSelector {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private final Context context;
    private final ResultHandler handler;
    private final Calendar start_time;
    private final Calendar end_time;

    public interface ResultHandler {
        void handle(String time);
    }

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.start_time = parse(startDate);
        this.end_time = parse(endDate);
    }

    public void show() {
        DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(start_time.getTimeInMillis());
        datePicker.setMaxDate(end_time.getTimeInMillis());
        datePicker.updateDate(start_time.get(Calendar.YEAR), start_time.get(Calendar.MONTH),
                start_time.get(Calendar.DAY_OF_MONTH));
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(start_time.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(start_time.get(Calendar.MINUTE));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);

        new AlertDialog.Builder(context)
                .setView(scroll)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute());
                    if (picked.before(start_time)) {
                        picked = start_time;
                    } else if (picked.after(end_time)) {
                        picked = end_time;
                    }
                    handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(picked.getTime()));
                })
                .show();
    }

    private static Calendar parse(String text) {
        try {
            Date date = new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a " + FORMAT + " time: " + text, e);
        }
    }
}
