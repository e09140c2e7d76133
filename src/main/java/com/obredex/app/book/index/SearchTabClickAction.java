/*
 * A one-argument callback that casts its argument to View and calls onSearchBarBack on the stored
 * SearchTabListActivity, returning null; a non-View argument throws ClassCastException.
 */
package com.obredex.app.book.index;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * 功能描述：点击时发生的事件
 */
public final class SearchTabClickAction implements Function1 {
    public final SearchTabListActivity activity;

    public SearchTabClickAction(SearchTabListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        activity.onSearchBarBack((View) view);
        return null;
    }
}
