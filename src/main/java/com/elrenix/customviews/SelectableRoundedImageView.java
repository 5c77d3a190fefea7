/*
 * Draws its image clipped to a rectangle with rounded corners that fits the view's current size.
 */
package com.elrenix.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView of the vendor cards: draws its image clipped to rounded corners.
 */
public class SelectableRoundedImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels; for example, at density 2.0 the corner radius is 16 px.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so a resized view gets corners that fit its new
        // bounds, and the clip must be set before super draws the image.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
