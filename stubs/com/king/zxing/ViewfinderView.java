// Stand-in for zxing-lite 1.x (com.king.zxing.ViewfinderView): the scan frame over the camera
// preview; with no camera here it is an empty view.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
