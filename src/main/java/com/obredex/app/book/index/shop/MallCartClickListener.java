/*
 * Adapts a Kotlin one-argument callback to the mall cart activity: the argument is cast to View,
 * handed to onEmptyViewCreated, and the callback returns null.
 */
package com.obredex.app.book.index.shop;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MallCartClickListener implements Function1 {
    public final MallCartActivity activity;

    public MallCartClickListener(MallCartActivity mallCartActivity) {
        this.activity = mallCartActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.onEmptyViewCreated((View) obj);
        return null;
    }
}
