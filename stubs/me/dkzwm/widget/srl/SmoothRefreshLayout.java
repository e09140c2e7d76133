// Stand-in for SmoothRefreshLayout 1.x (me.dkzwm.widget.srl.SmoothRefreshLayout): the base screens
// only end a refresh on it when a request finishes; none of them starts one, so this frame holds
// its content and has no refresh to end.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmoothRefreshLayout extends FrameLayout {
    public SmoothRefreshLayout(Context context) {
        super(context);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshComplete() {
    }

    /** Turns pull-to-refresh off (true) or on; this frame never refreshes either way. */
    public void setDisableRefresh(boolean disable) {
    }

    /** Turns pull-to-load-more off (true) or on; this frame never loads more either way. */
    public void setDisableLoadMore(boolean disable) {
    }
}
