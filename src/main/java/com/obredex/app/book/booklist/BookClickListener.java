/*
 * Adapts a Kotlin one-argument callback to BookListActivity: each click passes its View to
 * handleBackClick, and that method's Unit result is returned unchanged.
 */
package com.obredex.app.book.booklist;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards back button clicks to the activity.
 */
public final class BookClickListener implements Function1<View, Unit> {

    public BookClickListener(BookListActivity bookListActivity) {
        this.activity = bookListActivity;
    }

    public final BookListActivity activity;

    @Override
    public final Unit invoke(View view) {
        return this.activity.handleBackClick(view);
    }
}
