package com.evrodex.genius.street.agent.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.evrodex.genius.street.agent.xyp_utils.DateUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * 嵌在页面里的日期时间选择：年/月/日/时/分几列，范围限制在 start 到 end（"yyyy-MM-dd HH:mm"）。
 * 每次选择变化（以及 show 时）回调 ResultHandler.handle("yyyy-MM-dd HH:mm")。
 */
public class MyDatePickerView extends LinearLayout {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private final NumberPicker[] pickers = new NumberPicker[5];
    private final boolean[] visible = {true, true, true, false, false};

    private int[] start = {1900, 1, 1, 0, 0};
    private int[] end = {2100, 12, 31, 23, 59};
    private final int[] selected = new int[5];
    private ResultHandler handler;
    private boolean isLoop = true;
    private boolean updating;

    public MyDatePickerView(Context context) {
        this(context, null);
    }

    public MyDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < 5; i++) {
            final String unit = UNITS[i];
            final boolean pad = i != YEAR;
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // the unit goes with the number, e.g. "2024年", "05月"
            picker.setFormatter(value -> (pad ? String.format(Locale.US, "%02d", value) : String.valueOf(value)) + unit);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onPickerChanged());
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            pickers[i] = picker;
        }
        Calendar now = Calendar.getInstance();
        setSelected(now);
        applyColumns();
        updatePickers();
    }

    /**
     * @param title     此视图不显示标题
     * @param startDate 最早，"yyyy-MM-dd HH:mm"
     * @param endDate   最晚，"yyyy-MM-dd HH:mm"
     */
    public void setCustomDatePicker(Context context, String title, ResultHandler handler, String startDate, String endDate) {
        this.handler = handler;
        Calendar s = DateUtils.parse(startDate);
        Calendar e = DateUtils.parse(endDate);
        if (s != null) {
            start = toArray(s);
        }
        if (e != null) {
            end = toArray(e);
        }
        if (compare(start, end) > 0) {
            end = start.clone();
        }
        updatePickers();
    }

    /**
     * 显示 时、分 两列
     */
    public void showSpecificTime(boolean show) {
        visible[HOUR] = show;
        visible[MINUTE] = show;
        applyColumns();
    }

    /**
     * false：只选年；true：年月日时分全显示
     */
    public void showSpecificTime2(boolean show) {
        visible[MONTH] = show;
        visible[DAY] = show;
        visible[HOUR] = show;
        visible[MINUTE] = show;
        applyColumns();
    }

    public void showDay(boolean show) {
        visible[DAY] = show;
        applyColumns();
    }

    /**
     * 不显示月时日也不显示
     */
    public void showMonth(boolean show) {
        visible[MONTH] = show;
        if (!show) {
            visible[DAY] = false;
        }
        applyColumns();
    }

    public void hideYeayMonth() {
        visible[YEAR] = false;
        visible[MONTH] = false;
        applyColumns();
    }

    /**
     * 滚到头后是否循环
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        updatePickers();
    }

    /**
     * 显示并选中 time（解析不了时为当前时间），超出范围取最近的边界
     */
    public void show(String time) {
        Calendar calendar = DateUtils.parse(time);
        setSelected(calendar == null ? Calendar.getInstance() : calendar);
        if (compare(selected, start) < 0) {
            System.arraycopy(start, 0, selected, 0, 5);
        } else if (compare(selected, end) > 0) {
            System.arraycopy(end, 0, selected, 0, 5);
        }
        updatePickers();
        notifyHandler();
    }

    /**
     * 当前选中，"yyyy-MM-dd HH:mm"
     */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d",
                selected[YEAR], selected[MONTH], selected[DAY], selected[HOUR], selected[MINUTE]);
    }

    private void onPickerChanged() {
        if (updating) {
            return;
        }
        for (int i = 0; i < 5; i++) {
            selected[i] = pickers[i].getValue();
        }
        updatePickers();
        notifyHandler();
    }

    private void notifyHandler() {
        if (handler != null) {
            handler.handle(getTime());
        }
    }

    private void setSelected(Calendar calendar) {
        int[] values = toArray(calendar);
        System.arraycopy(values, 0, selected, 0, 5);
    }

    /**
     * 逐列按上一列的取值限定范围，再把选中值夹在范围内
     */
    private void updatePickers() {
        updating = true;
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 5; i++) {
            int min = atStart ? start[i] : minOf(i);
            int max = atEnd ? end[i] : maxOf(i);
            selected[i] = Math.max(min, Math.min(selected[i], max));
            NumberPicker picker = pickers[i];
            picker.setMinValue(Math.min(min, picker.getMaxValue()));
            picker.setMaxValue(max);
            picker.setMinValue(min);
            picker.setValue(selected[i]);
            picker.setWrapSelectorWheel(isLoop);
            atStart = atStart && selected[i] == start[i];
            atEnd = atEnd && selected[i] == end[i];
        }
        updating = false;
    }

    private int minOf(int field) {
        return field == MONTH || field == DAY ? 1 : 0;
    }

    private int maxOf(int field) {
        switch (field) {
            case YEAR:
                return 9999;
            case MONTH:
                return 12;
            case DAY:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(selected[YEAR], selected[MONTH] - 1, 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case HOUR:
                return 23;
            default:
                return 59;
        }
    }

    private void applyColumns() {
        for (int i = 0; i < 5; i++) {
            pickers[i].setVisibility(visible[i] ? VISIBLE : GONE);
        }
    }

    private static int[] toArray(Calendar calendar) {
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 5; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }
}
