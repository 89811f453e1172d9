/*
 * An ImageView that clips its drawing to a rounded rectangle. onLayout records the view's size,
 * and onDraw builds a path with corners of borderRadius pixels and clips the canvas to it before
 * the image is drawn. Below API 18 the view uses a software layer, because clipPath is not
 * hardware-accelerated there.
 */
package com.evrodex.genius.street.agent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    float width, height;

    /**
     * The corner radius is in raw pixels and is not converted from dp.
     */
    private int borderRadius = 8;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Nothing is invalidated here, so a new radius shows only on the next draw.
     */
    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping is skipped unless both sides exceed the radius; with radius 8, a view 6 pixels
        // tall draws unclipped.
        if (width > borderRadius && height > borderRadius) {
            Path path = new Path();
            path.moveTo(borderRadius, 0);
            path.lineTo(width - borderRadius, 0);
            // Each corner is a quadratic curve whose control point is the corner itself. With
            // width 100, the top edge runs from (8,0) to (92,0) and then curves to (100,8).
            path.quadTo(width, 0, width, borderRadius);

            path.lineTo(width, height - borderRadius);
            path.quadTo(width, height, width - borderRadius, height);
            path.lineTo(borderRadius, height);
            path.quadTo(0, height, 0, height - borderRadius);

            path.lineTo(0, borderRadius);
            path.quadTo(0, 0, borderRadius, 0);

            // The clip is applied before super.onDraw, so image pixels outside the path are
            // discarded. The background, which View.draw paints before onDraw, is not clipped.
            canvas.clipPath(path);

        }
        super.onDraw(canvas);
    }
}
