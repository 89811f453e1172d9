/*
 * An EditText for use inside a scrolling parent. While its own text can still scroll, it asks the
 * parent not to intercept the touch stream, and it releases that request when the gesture ends.
 * Every event still goes to the superclass, so normal editing is unchanged.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 放在ScrollView里的多行输入框：内容超出时，手指在框内滑动滚动的是文字而不是外层页面
 */
public class ScrollEditText extends AppCompatEditText {

    public ScrollEditText(Context context) {
        super(context);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checked on every event: a field whose text fits can scroll in neither direction, so its
        // drags go to the outer page as usual.
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (canScroll && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    // Released on every up or cancel, so the parent handles touches again for the
                    // next gesture even if the text stopped being scrollable during this one.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
