/*
 * Paints a white rounded card with a shadow behind the children of a frame. The constructor widens
 * the padding by the shadow radius so that the children sit inside the card. onDraw insets the
 * card by the same amount so the blur has room to fall around it.
 */
package com.obredex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that draws a soft grey shadow with rounded corners behind its content. The shadow
 * lies in the padding, so the content keeps its own bounds.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float shadowRadius;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadowRadius = 6 * density;
        int pad = (int) shadowRadius;
        // Adds to any padding from the layout attributes rather than replacing it.
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setShadowLayer(shadowRadius, 0, density, 0x33000000);
        // A software layer is used so that the paint's shadow layer is drawn around the shape.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A FrameLayout skips onDraw unless this is cleared, and then the card would never be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        super.onDraw(canvas);
    }
}
