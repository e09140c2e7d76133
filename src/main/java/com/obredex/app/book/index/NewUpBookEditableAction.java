/*
 * A one-argument callback that casts its argument to Editable and hands it to clearSearchIfEmpty
 * on the stored NewUpBookActivity, returning null; any other type throws ClassCastException.
 */
package com.obredex.app.book.index;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

/**
 * 功能描述：搜索框内容修改后发生的事件
 */
public final class NewUpBookEditableAction implements Function1 {
    public final NewUpBookActivity activity;

    public NewUpBookEditableAction(NewUpBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object editable) {
        activity.clearSearchIfEmpty((Editable) editable);
        return null;
    }
}
