package com.evrodex.genius.street.agent.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * 竖向滚轮选择器：中间一行为选中项；上下拖动后停在最近的一项，点某一项直接选中它
 */
public class ScrollSelector extends View {
    private static final int VISIBLE_COUNT = 5;

    private ArrayList<String> items = new ArrayList<>();
    private int selectedIndex = 0;
    private int textNormalColor = Color.GRAY;
    private int textSelectorColor = Color.BLACK;
    private OnSelectedListener onSelectedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float textSize;
    private final int touchSlop;

    //拖动中的位置（像素，0为第一项居中）
    private float scrollPos;
    private float lastY;
    private float downY;
    private boolean isDragging;

    public interface OnSelectedListener {
        void onSelect();
    }

    public ScrollSelector(Context context) {
        this(context, null);
    }

    public ScrollSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        textSize = 16 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(density);
    }

    public void setItemContents(ArrayList<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        setIndex(selectedIndex);
        requestLayout();
        invalidate();
    }

    public ArrayList<String> getItemContents() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 按下标选中（从0开始），超出范围取最近的一项
     */
    public void setSelectedIndex(int index) {
        setIndex(index);
        invalidate();
    }

    /**
     * 按序号选中（从1开始，第n项），如 setSelectedIndex2(8) 选中第8项
     */
    public void setSelectedIndex2(int position) {
        setSelectedIndex(position - 1);
    }

    public void setTextNormalColor(int color) {
        this.textNormalColor = color;
        invalidate();
    }

    public void setTextSelectorColor(int color) {
        this.textSelectorColor = color;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    private void setIndex(int index) {
        int max = Math.max(items.size() - 1, 0);
        selectedIndex = Math.max(0, Math.min(index, max));
        scrollPos = selectedIndex * itemHeight;
    }

    /**
     * 用户的选择（拖动或点击），选中项变了才回调
     */
    private void selectByUser(int index) {
        int old = selectedIndex;
        setIndex(index);
        invalidate();
        if (old != selectedIndex && onSelectedListener != null) {
            onSelectedListener.onSelect();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_COUNT);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            height = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            height = Math.min(height, size);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int nearest = Math.round(scrollPos / itemHeight);
        for (int i = 0; i < items.size(); i++) {
            float itemCenter = centerY + i * itemHeight - scrollPos;
            if (itemCenter < -itemHeight || itemCenter > getHeight() + itemHeight) {
                continue;
            }
            float distance = Math.min(Math.abs(itemCenter - centerY) / (itemHeight * VISIBLE_COUNT / 2f), 1f);
            boolean selected = i == nearest;
            textPaint.setColor(selected ? textSelectorColor : textNormalColor);
            textPaint.setTextSize(selected ? textSize * 1.15f : textSize);
            textPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2;
            canvas.drawText(items.get(i), centerX, baseline, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // keep the bottom sheet / scroll parent from taking the drag
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastY = event.getY();
                downY = lastY;
                isDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!isDragging && Math.abs(y - downY) > touchSlop) {
                    isDragging = true;
                }
                if (isDragging) {
                    scrollPos -= y - lastY;
                    scrollPos = Math.max(0, Math.min(scrollPos, (items.size() - 1) * itemHeight));
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    selectByUser(Math.round(scrollPos / itemHeight));
                } else {
                    //点击：点中的那一项
                    float offset = event.getY() - getHeight() / 2f;
                    selectByUser(Math.round((scrollPos + offset) / itemHeight));
                    performClick();
                }
                isDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                setIndex(selectedIndex);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
