/*
 * Adapts a Kotlin one-argument callback to ThemeBookListActivity, passing each text change to
 * handleSearchTextChange, which reloads only once the field is empty.
 */
package com.obredex.app.book.booklist;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards search text changes to the activity.
 */
public final class ThemeSearchTextListener implements Function1<Editable, Unit> {
    public ThemeSearchTextListener(ThemeBookListActivity themeBookListActivity) {
        this.activity = themeBookListActivity;
    }

    public final ThemeBookListActivity activity;

    @Override
    public final Unit invoke(Editable editable) {
        return this.activity.handleSearchTextChange(editable);
    }
}
