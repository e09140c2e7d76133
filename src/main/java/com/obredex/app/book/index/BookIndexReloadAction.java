/*
 * A no-argument callback whose invoke runs reloadAction on the stored BookIndexFragment and
 * returns null.
 */
package com.obredex.app.book.index;

import kotlin.jvm.functions.Function0;

public final class BookIndexReloadAction implements Function0 {
    public final BookIndexFragment fragment;

    public BookIndexReloadAction(BookIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.reloadAction();
        return null;
    }
}
