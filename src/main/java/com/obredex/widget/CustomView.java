/*
 * Builds a vertical, horizontally centred column that holds the logo as a 72 dp square, e.g. 216
 * px at density 3; any views added later go below it.
 */
package com.obredex.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obredex.R;

/**
 * The middle part of the one-tap login page: the app's logo above the phone number that the
 * carrier's page draws.
 */
public class CustomView extends LinearLayout {

    public CustomView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView logo = new ImageView(context);
        logo.setImageResource(R.mipmap.app_logo);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        addView(logo, new LayoutParams(size, size));
    }
}
