/*
 * Kotlin two-argument callback that casts its arguments to an EditText and a String and passes
 * them to the search result activity's onSearchSubmit. An argument of the wrong type throws a
 * ClassCastException.
 */
package com.obredex.app.book.index.shop;

import android.widget.EditText;

import kotlin.jvm.functions.Function2;

public final class MallSearchResultKeywordListener implements Function2 {
    public final MallSearchResultActivity activity;

    public MallSearchResultKeywordListener(MallSearchResultActivity mallSearchResultActivity) {
        this.activity = mallSearchResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        this.activity.onSearchSubmit((EditText) obj, (String) obj2);
        return null;
    }
}
