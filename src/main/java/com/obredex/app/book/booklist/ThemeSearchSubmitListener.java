/*
 * Adapts a Kotlin two-argument callback to ThemeBookListActivity: a submitted search passes the
 * field and its text to handleSearchSubmit, which stores the keyword and reloads.
 */
package com.obredex.app.book.booklist;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards search submits to the activity.
 */
public final class ThemeSearchSubmitListener implements Function2<EditText, String, Unit> {
    public ThemeSearchSubmitListener(ThemeBookListActivity themeBookListActivity) {
        this.activity = themeBookListActivity;
    }

    public final ThemeBookListActivity activity;

    @Override
    public final Unit invoke(EditText editText, String text) {
        return this.activity.handleSearchSubmit(editText, text);
    }
}
