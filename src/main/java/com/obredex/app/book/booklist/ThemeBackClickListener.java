/*
 * Adapts a Kotlin one-argument callback to ThemeBookListActivity: the search bar's back-icon click
 * passes its View to handleBackClick, which ends in onBackPressed.
 */
package com.obredex.app.book.booklist;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards back button clicks to the activity.
 */
public final class ThemeBackClickListener implements Function1<View, Unit> {
    public ThemeBackClickListener(ThemeBookListActivity themeBookListActivity) {
        this.activity = themeBookListActivity;
    }

    public final ThemeBookListActivity activity;

    @Override
    public final Unit invoke(View view) {
        return this.activity.handleBackClick(view);
    }
}
