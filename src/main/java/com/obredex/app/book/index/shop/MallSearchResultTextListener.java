package com.obredex.app.book.index.shop;

import android.text.Editable;

import kotlin.jvm.b.l;

public final class MallSearchResultTextListener implements l {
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
