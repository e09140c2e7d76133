/*
 * A two-argument callback that casts its arguments to EditText and String and forwards them to
 * SeriesActivity.onSearchSubmitted, returning null.
 */
package com.obredex.app.book.index;

import android.widget.EditText;

import kotlin.jvm.functions.Function2;

public final class SeriesTextAction implements Function2 {
    public final SeriesActivity activity;

    public SeriesTextAction(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object editText, Object text) {
        activity.onSearchSubmitted((EditText) editText, (String) text);
        return null;
    }
}
