/*
 * Builds and immediately shows a CustomDatePicker, with each constructor choosing the selectable
 * range, which wheels are visible, whether wheels loop and the initial value. The picker hands
 * back the chosen value as a "yyyy-MM-dd HH:mm" string. The callback each constructor installs
 * cuts that string down, usually to its date part, and forwards it to the listener held in
 * datePickerReturn. The private init helpers read the context and title fields, so constructors
 * assign those first. setDatePickerReturn is called after construction, before the user confirms a
 * choice.
 */
package com.evrodex.genius.street.agent.widget.datepicker;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择工具类
 */
public class DateSelecterUtils {

    private Context context;
    private CustomDatePicker customDatePicker;
    private String title;

    /**
     * Target of every selection callback; the lambdas read this field only when the picker fires,
     * so it can be set after the picker is already shown.
     */
    private DatePickerReturn datePickerReturn;


    /**
     * Hides the day and time wheels, allows a fixed lower bound up to the current minute without
     * looping, and starts from the TextView's current text.
     */
    public DateSelecterUtils(Context context, TextView tv) {
        this.context = context;
        initMaxDate2();
        customDatePicker.show(tv.getText().toString());
    }

    //最小日期为当前时间
    public DateSelecterUtils(Context context, TextView tv, boolean showDate) {
        this.context = context;
        // The current minute is the lower bound here, so earlier dates cannot be picked; the
        // format must match the picker's "yyyy-MM-dd HH:mm" strings.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // Splitting on the space and keeping index 0 returns only the date, so a value shaped
        // "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
        customDatePicker = new CustomDatePicker(this.context, title,
                currentTime1 -> datePickerReturn.getDatePickerReturn(currentTime1.split(" ")[0]), currentTime, "2100-01-01 00:00");
        customDatePicker.showSpecificTime(false); //是否显示具体时间
        customDatePicker.showDay(showDate);  //显示日
        customDatePicker.setIsLoop(false); //是否循环，建议false
        customDatePicker.show(tv.getText().toString());
    }

    public DateSelecterUtils(Context context, TextView tv, boolean hasMaxDate, String date) {
        this.context = context;
        // The date argument becomes the picker title, which the init helpers read, so it is
        // assigned before them.
        this.title = date;
        // hasMaxDate caps the range at the current minute through initMaxDate; otherwise
        // initDate's wider fixed range is used. Both hide the time and loop the wheels.
        if (hasMaxDate) {
            initMaxDate();
        } else {
            initDate();
        }
        customDatePicker.show(tv.getText().toString());
    }

    /**
     * 任务记录时间选择，展示特殊已有日期记录
     *
     * @param context
     * @param date
     * @param hasMaxDate
     * @param title
     */
    public DateSelecterUtils(Context context, String date, boolean hasMaxDate, String title) {
        this.context = context;
        this.title = title;
        if (hasMaxDate) {
            initMaxDate();
        } else {
            initDate();
        }
        // Unlike the TextView constructors, the initial selection comes straight from the given
        // date string.
        customDatePicker.show(date);
    }

    public DateSelecterUtils(Context context, TextView tv, boolean hasMaxDate, boolean showMonth, String date) {
        this.context = context;
        this.title = date;
        if (hasMaxDate) {
            initMaxDate();
        } else {
            // Only the uncapped branch uses showMonth: initDate(boolean) passes it to
            // showSpecificTime and returns the full unsplit value.
            initDate(showMonth);
        }
        customDatePicker.show(tv.getText().toString());
    }

    public DateSelecterUtils(Context context, TextView tv, boolean hasMaxDate, boolean showHourse) {
        this.context = context;
        // When not capped, the range is fixed, the time wheels are hidden and showHourse drives
        // the day wheel; in the capped branch showHourse is not applied.
        if (hasMaxDate) {
            initMaxDate();
        } else {
            String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            /*
             * 2015-01-01 00:00
             * 2100-01-01 00:00
             * */
            customDatePicker = new CustomDatePicker(this.context, "",
                    currentTime1 -> datePickerReturn.getDatePickerReturn(currentTime1.split(" ")[0]), "2015-01-01 00:00", "2100-01-01 00:00");
            customDatePicker.showSpecificTime(false); //是否显示具体时间
            customDatePicker.showDay(showHourse);  //显示日
            customDatePicker.setIsLoop(false); //是否循环，建议false
        }
        customDatePicker.show(tv.getText().toString());
    }

    //配置当前日期和最大可选日期
    public DateSelecterUtils(Context context, String tv, String currentTime) {
        // The caller's currentTime is the upper bound and tv the initial selection, so both must
        // be in the picker's "yyyy-MM-dd HH:mm" format.
        this.context = context;
        String currentTime1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        /*
         * 年月日时分
         * 2015-01-01 00:00
         * 最大日期自定义
         * */
        customDatePicker = new CustomDatePicker(this.context, "",
                currentTime2 -> datePickerReturn.getDatePickerReturn(currentTime2.split(" ")[0]), "2015-01-01 00:00", currentTime);
        customDatePicker.showSpecificTime(false); //是否显示具体时间
        customDatePicker.showDay(false);  //显示日
        customDatePicker.setIsLoop(false); //是否循环，建议false
        customDatePicker.show(tv);


    }

    //配置当前日期和最大可选日期 只到年
    public DateSelecterUtils(Context context, String tv, String currentTime, int year) {
        this.context = context;
        String currentTime1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        /*
         * 年月日时分
         * 2015-01-01 00:00
         * 最大日期自定义
         * */
        customDatePicker = new CustomDatePicker(this.context, "",
                currentTime2 -> datePickerReturn.getDatePickerReturn(currentTime2.split(" ")[0]), "2015-01-01 00:00", currentTime);
        customDatePicker.showSpecificTime(false); //是否显示具体时间
        customDatePicker.showDay(false);  //显示日
        // Hiding the month as well as the day and time narrows the choice to the year.
        customDatePicker.showMonth(false);
        customDatePicker.setIsLoop(false); //是否循环，建议false
        customDatePicker.show(tv);


    }

    //配置当前日期和最大可选日期 是否到天
    public DateSelecterUtils(Context context, String tv, String currentTime, boolean showDay) {
        // Same setup as the previous constructor, but with an earlier fixed lower bound, and
        // showDay decides whether days can be picked.
        this.context = context;
        String currentTime1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        /*
         * 年月日时分
         * 1900-01-01 00:00
         * 最大日期自定义
         * */
        customDatePicker = new CustomDatePicker(this.context, "",
                currentTime2 -> datePickerReturn.getDatePickerReturn(currentTime2.split(" ")[0]), "1900-01-01 00:00", currentTime);
        customDatePicker.showSpecificTime(false); //是否显示具体时间
        customDatePicker.showDay(showDay);  //显示日
        customDatePicker.setIsLoop(false); //是否循环，建议false
        customDatePicker.show(tv);


    }

    //配置当前日期和最大可选日期 隐藏年月，返回时间部分
    public DateSelecterUtils(Context context, String tv, String currentTime,boolean showDay, boolean showHour) {
        // The callback keeps index 1 of the split value, so the listener receives only the "HH:mm"
        // time part. showHour drives the time wheels and hideYeayMonth hides year and month.
        this.context = context;
        String currentTime1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        /*
         * 年月日时分
         * 2015-01-01 00:00
         * 最大日期自定义
         * */
        customDatePicker = new CustomDatePicker(this.context, "",
                currentTime2 -> datePickerReturn.getDatePickerReturn(currentTime2.split(" ")[1]), "2015-01-01 00:00", currentTime);
        customDatePicker.showSpecificTime(showHour); //是否显示具体时间
        customDatePicker.showDay(showDay);  //显示日
        customDatePicker.setIsLoop(false); //是否循环，建议false
        customDatePicker.hideYeayMonth();
        customDatePicker.show(tv);


    }

    /**
     * Range runs from a fixed early start to the current minute, with looping wheels and the time
     * hidden; it uses title, so title must be set first.
     */
    private void initMaxDate() {
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        /**
         * 1900
         * currentTime
         * */
        customDatePicker = new CustomDatePicker(this.context, title,
                currentTime1 -> datePickerReturn.getDatePickerReturn(currentTime1.split(" ")[0]), "1900-01-01 00:00", currentTime);
        customDatePicker.showSpecificTime(false); //是否显示具体时间
        customDatePicker.setIsLoop(true); //是否循环，建议false
    }

    /**
     * Like initMaxDate, but with a later fixed start, an empty title, the day wheel hidden and no
     * looping.
     */
    private void initMaxDate2() {
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        /**
         * 2015-01-01 00:00
         * currentTime
         * */
        customDatePicker = new CustomDatePicker(this.context, "",
                currentTime1 -> datePickerReturn.getDatePickerReturn(currentTime1.split(" ")[0]), "2015-01-01 00:00", currentTime);
        customDatePicker.showSpecificTime(false); //是否显示具体时间
        customDatePicker.showDay(false);
        customDatePicker.setIsLoop(false);
    }

    /**
     * Full fixed range with the title and looping wheels; only the date part is returned.
     */
    private void initDate() {
        /**
         * 1900
         * 2100
         * */
        customDatePicker = new CustomDatePicker(this.context, title,
                currentTime1 -> datePickerReturn.getDatePickerReturn(currentTime1.split(" ")[0]), "1900-01-01 00:00", "2100-01-01 00:00");
        customDatePicker.showSpecificTime(false); //是否显示具体时间
        customDatePicker.setIsLoop(true); //是否循环，建议false
    }

    private void initDate(boolean showMonth) {
        /**
         * 1900
         * 2100
         * */
        customDatePicker = new CustomDatePicker(this.context, title,
                currentTime1 -> datePickerReturn.getDatePickerReturn(currentTime1), "1900-01-01 00:00", "2100-01-01 00:00");
        customDatePicker.showSpecificTime(showMonth); //是否显示具体时间
        customDatePicker.setIsLoop(true); //是否循环，建议false
    }

    /**
     * Must be set before the user confirms a choice, because every installed callback forwards to
     * this listener.
     */
    public void setDatePickerReturn(DatePickerReturn datePickerReturn) {
        this.datePickerReturn = datePickerReturn;
    }

    /**
     * Receives the trimmed selection; whether it is the date, the time or the full value depends
     * on the constructor used.
     */
    public interface DatePickerReturn {
        public void getDatePickerReturn(String date);
    }
}
