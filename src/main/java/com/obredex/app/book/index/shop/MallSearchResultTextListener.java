/*
 * Kotlin one-argument callback that casts its argument to Editable, forwards it to the search
 * result activity's onTextChanged2 and returns null.
 */
package com.obredex.app.book.index.shop;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

public final class MallSearchResultTextListener implements Function1 {
    public final MallSearchResultActivity activity;

    public MallSearchResultTextListener(MallSearchResultActivity mallSearchResultActivity) {
        this.activity = mallSearchResultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.onTextChanged2((Editable) obj);
        return null;
    }
}
