/*
 * Builds a fresh date-and-time dialog on every show(): a DatePicker above a 24-hour TimePicker,
 * optionally bounded by startDate and endDate. The pickers exist only after show(), so setMode
 * called earlier just records the mode and show() applies it. setChoice1 and setChoice2 preset the
 * pickers of the open dialog. On confirm the picked values are formatted and handed to the
 * ResultHandler; cancel calls nothing.
 */
package com.example.router.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 描述：日期时间选择对话框。确定后把 "yyyy-MM-dd HH:mm" 交给 ResultHandler；可选范围是 startDate 到 endDate。
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    public enum MODE {
        YMD, YMDHM
    }

    private final Context context;
    private final ResultHandler handler;
    private final String startDate;
    private final String endDate;
    /**
     * YMDHM by default, so the time picker shows unless setMode(MODE.YMD) is called.
     */
    private MODE mode = MODE.YMDHM;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void setMode(MODE mode) {
        this.mode = mode;
        if (timePicker != null) {
            timePicker.setVisibility(mode == MODE.YMDHM ? TimePicker.VISIBLE : TimePicker.GONE);
        }
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        // Bounds must match this pattern, time included: month and day may drop the leading zero,
        // but a date without " HH:mm" fails to parse.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d HH:mm", Locale.CHINA);
        try {
            // A null or unparseable startDate skips both bounds; a good startDate with a bad
            // endDate keeps the minimum only.
            datePicker.setMinDate(format.parse(startDate).getTime());
            datePicker.setMaxDate(format.parse(endDate).getTime());
        } catch (ParseException | NullPointerException ignored) {
            // no bounds
        }
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        layout.addView(datePicker);
        layout.addView(timePicker);
        setMode(mode);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // In YMD mode the hidden time picker is ignored and the result ends in
                        // "00:00".
                        int hour = mode == MODE.YMDHM ? timePicker.getHour() : 0;
                        int minute = mode == MODE.YMDHM ? timePicker.getMinute() : 0;
                        // DatePicker months run 0 to 11, hence the + 1: month index 2 and day 5 at
                        // 9:07 end in "-03-05 09:07".
                        handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                                datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(), hour, minute));
                    }
                })
                .show();
    }

    /**
     * Shows the given day (after show()).
     */
    public void setChoice1(String year, String month, String day) {
        // Month text is 1-based and the picker's index 0-based: "3" becomes 2; non-numeric text
        // throws NumberFormatException.
        datePicker.updateDate(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
    }

    /**
     * Shows the given day and time (after show()).
     */
    public void setChoice2(String year, String month, String day, String hour, String minute) {
        setChoice1(year, month, day);
        timePicker.setHour(Integer.parseInt(hour));
        timePicker.setMinute(Integer.parseInt(minute));
    }
}
