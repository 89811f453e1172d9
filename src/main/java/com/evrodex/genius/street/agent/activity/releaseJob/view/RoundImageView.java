/*
 * Clips the image to a rectangle with rounded corners of radius borderRadius, then lets ImageView
 * draw inside that clip. onLayout stores the view size, and onDraw builds the corner path from
 * that size, so the path follows the latest layout.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    /**
     * Corner radius in canvas pixels; a new value takes effect on the next onDraw.
     */
    private int borderRadius = 18;
    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
    }
    public RoundImageView(Context context) {
        this(context, null);
    }
    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Canvas.clipPath is not supported under hardware acceleration before API 18, so older
        // devices draw this view in software.
        if (Build.VERSION.SDK_INT < 18) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    float width, height;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // No clip is applied when either side is not larger than the radius; for example, with
        // radius 18 a 16x40 view draws unclipped.
        if (width > borderRadius && height > borderRadius) {
            Path path = new Path();
            path.moveTo(borderRadius, 0);
            path.lineTo(width - borderRadius, 0);
            path.quadTo(width, 0, width, borderRadius);
            path.lineTo(width, height - borderRadius);
            path.quadTo(width, height, width - borderRadius, height);
            path.lineTo(borderRadius, height);
            path.quadTo(0, height, 0, height - borderRadius);
            path.lineTo(0, borderRadius);
            path.quadTo(0, 0, borderRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
