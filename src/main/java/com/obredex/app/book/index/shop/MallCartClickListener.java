package com.obredex.app.book.index.shop;

import android.view.View;

import kotlin.jvm.b.l;

public final class MallCartClickListener implements l {
    public final MallCartActivity activity;

    public MallCartClickListener(MallCartActivity mallCartActivity) {
        this.activity = mallCartActivity;
    }

    /**
     * Casts the argument to View, so any other type throws ClassCastException. Always returns
     * null.
     */
    @Override
    public final Object invoke(Object obj) {
        this.activity.onBindEmptyView((View) obj);
        return null;
    }
}
