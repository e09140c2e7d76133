/*
 * Kotlin one-argument callback that casts its argument to View, passes it to the search result
 * activity's onBackClick and returns null.
 */
package com.obredex.app.book.index.shop;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MallSearchResultClickListener implements Function1 {
    public final MallSearchResultActivity activity;

    public MallSearchResultClickListener(MallSearchResultActivity mallSearchResultActivity) {
        this.activity = mallSearchResultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.onBackClick((View) obj);
        return null;
    }
}
