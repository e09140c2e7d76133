/*
 * Shows a score with the stars of MyRatingBar; setClick(false) runs once MyRatingBar's constructor
 * has finished.
 */
package com.obredex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.obredex.widget.ratingbar.MyRatingBar;

/**
 * A five-star rating that only shows a score (book comments, book details): the stars of
 * MyRatingBar without touch input.
 */
public class SimpleRatingBar extends MyRatingBar {

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClick(false);
    }
}
