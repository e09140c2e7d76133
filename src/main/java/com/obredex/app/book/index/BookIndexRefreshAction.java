/*
 * A no-argument callback whose invoke runs refreshCurrentPageAction on the stored
 * BookIndexFragment and returns null.
 */
package com.obredex.app.book.index;

import kotlin.jvm.functions.Function0;

public final class BookIndexRefreshAction implements Function0 {
    public final BookIndexFragment fragment;

    public BookIndexRefreshAction(BookIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.refreshCurrentPageAction();
        return null;
    }
}
