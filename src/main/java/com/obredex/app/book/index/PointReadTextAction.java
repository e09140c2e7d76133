/*
 * A two-argument callback that casts its arguments to EditText and String and forwards them to
 * PointReadActivity.onSearch; it returns null and throws ClassCastException on other types.
 */
package com.obredex.app.book.index;

import android.widget.EditText;

import kotlin.jvm.functions.Function2;

public final class PointReadTextAction implements Function2 {
    public final PointReadActivity activity;

    public PointReadTextAction(PointReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object editText, Object text) {
        activity.onSearch((EditText) editText, (String) text);
        return null;
    }
}
