/*
 * A ProgressBar that forces indeterminate mode in its constructor, after the layout attributes are
 * applied. It keeps spinning until a caller turns indeterminate off.
 */
package com.obredex.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The turning wheel shown while something loads (the loading dialog, the address picker). It
 * turns on its own; after setProgress with indeterminate switched off it shows that progress.
 */
public class MProgressWheel extends ProgressBar {

    public MProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
