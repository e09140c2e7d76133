/*
 * Draws one dot per page in a row centred across the view and turns taps on the dots into page
 * indices. The magic indicator calls onPageSelected, which stores the index and redraws. onDraw
 * and onTouchEvent both place the dots through circleX, so drawing and hit-testing always agree.
 * The count and the colours come from setters that redraw. Scroll offsets are ignored, so the big
 * dot jumps from page to page rather than sliding.
 */
package com.obredex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots under a pager, one per page, centred in the indicator: the dot of the current
 * page is drawn larger and in the selected colour. A tap on a dot goes to the click listener
 * with the dot's index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes are fixed once from the screen density; at density 2 the radii are 6 and 8 px and the
     * gap is 16 px.
     */
    private final float minRadius;
    private final float maxRadius;
    private final float spacing;
    private int circleCount;
    /**
     * Index of the enlarged dot; it starts at 0 and only onPageSelected changes it.
     */
    private int currentIndex;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private OnCircleClickListener circleClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        invalidate();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    /**
     * Centre x of a dot. Each dot takes a slot 2*maxRadius wide, with one gap between slots, and
     * the row is centred. At density 2, width 200 and three dots, step is 32 and start is (200 -
     * 96 + 16) / 2 + 8 = 68, so the centres are 68, 100 and 132 and the row spans 60 to 140.
     */
    private float circleX(int index) {
        float step = 2 * maxRadius + spacing;
        float start = (getWidth() - step * circleCount + spacing) / 2 + maxRadius;
        return start + index * step;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            boolean selected = i == currentIndex;
            paint.setColor(selected ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(circleX(i), y, selected ? maxRadius : minRadius, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener or no dots, the view handles touches as a plain View.
        if (circleClickListener == null || circleCount == 0) {
            return super.onTouchEvent(event);
        }
        // Only the lifting finger counts as a tap. Half a step on each side of a centre makes the
        // hit bands meet with no gap, e.g. 16 px either way at density 2.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float half = maxRadius + spacing / 2;
            for (int i = 0; i < circleCount; i++) {
                if (Math.abs(event.getX() - circleX(i)) <= half) {
                    circleClickListener.onClick(i);
                    break;
                }
            }
        }
        // Every event is consumed, ACTION_DOWN included, since a view that refuses the down event
        // never gets the ACTION_UP.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }
}
