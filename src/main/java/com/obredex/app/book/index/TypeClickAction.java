/*
 * A one-argument callback that casts its argument to View and passes it to
 * TypeActivity.onBackClicked, returning null.
 */
package com.obredex.app.book.index;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TypeClickAction implements Function1 {
    public final TypeActivity activity;

    public TypeClickAction(TypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        activity.onBackClicked((View) view);
        return null;
    }
}
