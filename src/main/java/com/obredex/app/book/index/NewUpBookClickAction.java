/*
 * A one-argument callback that casts its argument to View and passes it to
 * NewUpBookActivity.onBackClick; a non-View argument throws ClassCastException.
 */
package com.obredex.app.book.index;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class NewUpBookClickAction implements Function1 {
    public final NewUpBookActivity activity;

    public NewUpBookClickAction(NewUpBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        activity.onBackClick((View) view);
        return null;
    }
}
