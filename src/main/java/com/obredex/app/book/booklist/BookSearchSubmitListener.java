/*
 * Adapts a Kotlin two-argument callback to BookListActivity, passing the search field and the
 * submitted text to handleSearch and returning its Unit result unchanged.
 */
package com.obredex.app.book.booklist;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards search submits to the activity.
 */
public final class BookSearchSubmitListener implements Function2<EditText, String, Unit> {
    public BookSearchSubmitListener(BookListActivity bookListActivity) {
        this.activity = bookListActivity;
    }

    public final BookListActivity activity;

    @Override
    public final Unit invoke(EditText editText, String text) {
        return this.activity.handleSearch(editText, text);
    }
}
