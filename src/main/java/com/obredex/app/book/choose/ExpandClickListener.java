/*
 * Adapts a BookTagLayout's onExpandClick to the Kotlin one-argument function type, casting the
 * argument to View and returning its Unit result.
 */
package com.obredex.app.book.choose;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ExpandClickListener implements Function1 {
    public final BookTagLayout tagLayout;

    public ExpandClickListener(BookTagLayout bookTagLayout) {
        this.tagLayout = bookTagLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        return tagLayout.onExpandClick((View) obj);
    }
}
