/*
 * Defines an indicator view for AgentWeb that keeps the three standard view constructors and
 * supplies no layout parameters of its own, because offerLayoutParams returns null.
 */
package com.obredex.app.h5activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.just.agentweb.BaseIndicatorView;

public class ProgressView extends BaseIndicatorView {
    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        return null;
    }
}
