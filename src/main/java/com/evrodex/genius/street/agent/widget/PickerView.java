package com.evrodex.genius.street.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 薪资弹窗（IndustryPopupWindow）里绑定但不使用的占位视图
 */
public class PickerView extends View {

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
