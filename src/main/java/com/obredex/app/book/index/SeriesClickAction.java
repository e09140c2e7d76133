/*
 * A one-argument callback that casts its argument to View and passes it to
 * SeriesActivity.onBackClicked, returning null.
 */
package com.obredex.app.book.index;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SeriesClickAction implements Function1 {
    public final SeriesActivity activity;

    public SeriesClickAction(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        activity.onBackClicked((View) view);
        return null;
    }
}
