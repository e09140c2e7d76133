// Stand-in for AgentWeb's BaseIndicatorView (com.just.agentweb), which no registry serves: a view
// laid over the page that is told the loading progress.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {
    public BaseIndicatorView(Context context) {
        super(context);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Where the indicator sits over the page; null takes full width, own height. */
    public abstract FrameLayout.LayoutParams offerLayoutParams();

    /** Called with the page's progress, 0 to 100; subclasses draw it. */
    public void setProgress(int newProgress) {
    }
}
