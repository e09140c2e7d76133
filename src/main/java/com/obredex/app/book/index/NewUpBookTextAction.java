/*
 * A two-argument callback that casts its arguments to EditText and String and forwards them to
 * NewUpBookActivity.onSearch; it returns null and throws ClassCastException on other types.
 */
package com.obredex.app.book.index;

import android.widget.EditText;

import kotlin.jvm.functions.Function2;

public final class NewUpBookTextAction implements Function2 {
    public final NewUpBookActivity activity;

    public NewUpBookTextAction(NewUpBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object editText, Object text) {
        activity.onSearch((EditText) editText, (String) text);
        return null;
    }
}
