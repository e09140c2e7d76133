/*
 * Adapts a Kotlin one-argument callback to BookListActivity, handing each changed Editable to
 * handleTextChanged and returning whatever Unit that method gives back.
 */
package com.obredex.app.book.booklist;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards search text changes to the activity.
 */
public final class BookSearchTextListener implements Function1<Editable, Unit> {
    public BookSearchTextListener(BookListActivity bookListActivity) {
        this.activity = bookListActivity;
    }

    public final BookListActivity activity;

    @Override
    public final Unit invoke(Editable editable) {
        return this.activity.handleTextChanged(editable);
    }
}
