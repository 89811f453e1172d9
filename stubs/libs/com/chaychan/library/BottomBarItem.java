// Stand-in for chaychan BottomBarLayout (com.chaychan.library.BottomBarItem). Its XML attributes
// (itemText, iconNormal, iconSelected, textColorNormal, textColorSelected) are declared in
// res/values/stubs.xml.
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrodex.genius.street.agent.R;

/**
 * One tab of a BottomBarLayout: an icon with an unread badge at its top right, and a title under
 * it. Selected tabs show iconSelected and textColorSelected.
 */
public class BottomBarItem extends LinearLayout {

    private final ImageView mImageView;
    private final TextView mTextView;
    private final TextView mUnreadTextView;
    private int mIconNormal;
    private int mIconSelected;
    private int mTextColorNormal;
    private int mTextColorSelected;
    private int mUnreadNum;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        String text = ta.getString(R.styleable.BottomBarItem_itemText);
        mIconNormal = ta.getResourceId(R.styleable.BottomBarItem_iconNormal, 0);
        mIconSelected = ta.getResourceId(R.styleable.BottomBarItem_iconSelected, mIconNormal);
        mTextColorNormal = ta.getColor(R.styleable.BottomBarItem_textColorNormal, Color.parseColor("#999999"));
        mTextColorSelected = ta.getColor(R.styleable.BottomBarItem_textColorSelected, Color.parseColor("#30C3B1"));
        ta.recycle();

        // Icon and title sizes are fixed here (24dp, 12sp); the library reads them from
        // attributes.
        float density = getResources().getDisplayMetrics().density;
        int iconSize = (int) (24 * density);

        FrameLayout iconBox = new FrameLayout(context);
        mImageView = new ImageView(context);
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER);
        // Room at the top right for the badge.
        iconLp.setMargins((int) (10 * density), (int) (6 * density), (int) (10 * density), 0);
        iconBox.addView(mImageView, iconLp);

        mUnreadTextView = new TextView(context);
        mUnreadTextView.setTextColor(Color.WHITE);
        mUnreadTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mUnreadTextView.setGravity(Gravity.CENTER);
        mUnreadTextView.setMinWidth((int) (16 * density));
        mUnreadTextView.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        // The badge is a plain rectangle of this colour rather than the library's rounded badge.
        mUnreadTextView.setBackgroundColor(Color.parseColor("#F4514A"));
        mUnreadTextView.setVisibility(GONE);
        iconBox.addView(mUnreadTextView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTextView.setText(text);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.topMargin = (int) (2 * density);
        addView(mTextView, textLp);

        setStatus(false);
    }

    /** Shows the selected or the normal icon and title colour. */
    public void setStatus(boolean isSelected) {
        int icon = isSelected ? mIconSelected : mIconNormal;
        if (icon != 0) {
            mImageView.setImageResource(icon);
        }
        mTextView.setTextColor(isSelected ? mTextColorSelected : mTextColorNormal);
    }

    /** Shows the count on the badge ("99+" above 99); 0 or less hides it. */
    public void setUnreadNum(int unreadNum) {
        mUnreadNum = unreadNum;
        if (unreadNum <= 0) {
            mUnreadTextView.setVisibility(GONE);
        } else {
            mUnreadTextView.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
            mUnreadTextView.setVisibility(VISIBLE);
        }
    }

    public int getUnreadNum() {
        return mUnreadNum;
    }

    public TextView getUnreadTextView() {
        return mUnreadTextView;
    }
}
