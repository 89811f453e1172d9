// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator):
// only the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * A line along the bottom under the selected tab (the whole tab, or just its text in
 * MODE_WRAP_CONTENT), sliding between tabs while the pager scrolls.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole tab. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the tab's text. */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final float mLineHeight;
    private int mMode = MODE_MATCH_EDGE;
    private List<Integer> mColors = Arrays.asList(Color.BLACK);
    private List<PositionData> mPositions;
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
    }

    public void setMode(int mode) {
        mMode = mode;
        updateLine();
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        updateLine();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        updateLine();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mPositionOffset = 0;
        updateLine();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        updateLine();
    }

    private void updateLine() {
        if (mPositions == null || mPositions.isEmpty()) {
            mLineRect.setEmpty();
            invalidate();
            return;
        }
        int current = Math.min(Math.max(mPosition, 0), mPositions.size() - 1);
        int next = Math.min(current + 1, mPositions.size() - 1);
        PositionData from = mPositions.get(current);
        PositionData to = mPositions.get(next);
        float fromLeft = mMode == MODE_WRAP_CONTENT ? from.mContentLeft : from.mLeft;
        float fromRight = mMode == MODE_WRAP_CONTENT ? from.mContentRight : from.mRight;
        float toLeft = mMode == MODE_WRAP_CONTENT ? to.mContentLeft : to.mLeft;
        float toRight = mMode == MODE_WRAP_CONTENT ? to.mContentRight : to.mRight;
        mLineRect.left = fromLeft + (toLeft - fromLeft) * mPositionOffset;
        mLineRect.right = fromRight + (toRight - fromRight) * mPositionOffset;
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;
        if (!mColors.isEmpty()) {
            int fromColor = mColors.get(current % mColors.size());
            int toColor = mColors.get(next % mColors.size());
            mPaint.setColor(ColorUtils.blendARGB(fromColor, toColor, mPositionOffset));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLine();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mLineRect.isEmpty()) {
            // The ends are rounded by half the line height, while MagicIndicator's
            // LinePagerIndicator uses a round radius that defaults to 0, which gives square ends.
            canvas.drawRoundRect(mLineRect, mLineHeight / 2, mLineHeight / 2, mPaint);
        }
    }
}
