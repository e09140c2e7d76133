/*
 * Keeps an empty-state view inside this frame and makes it only when it is first needed.
 * getEmptyView inflates the layout once and adds it; showEmpty goes through getEmptyView, so both
 * work on the same single view.
 */
package com.obredex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obredex.R;

/**
 * Stands in a list's place while the list has nothing to show. The empty layout comes from the
 * attribute emptyResource (default: view_state_empty, an icon, the text tv_empty and the button
 * tv_action); it is inflated on the first showEmpty() and handed out by getEmptyView() for the
 * screen to set its texts.
 */
public class StateView extends FrameLayout {
    private final int emptyResource;
    private View emptyView;

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateView);
        emptyResource = a.getResourceId(R.styleable.StateView_emptyResource, R.layout.view_state_empty);
        // The TypedArray is recycled as soon as the id has been read.
        a.recycle();
    }

    public void showEmpty() {
        getEmptyView().setVisibility(View.VISIBLE);
    }

    public View getEmptyView() {
        if (emptyView == null) {
            // Inflating against this frame without attaching keeps the root's layout params;
            // addView then adds it, and only once.
            emptyView = LayoutInflater.from(getContext()).inflate(emptyResource, this, false);
            addView(emptyView);
        }
        return emptyView;
    }
}
