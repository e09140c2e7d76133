/*
 * A no-argument callback bound to one BookIndexDetailFragment; invoke calls onScrollTopClick on it
 * and returns null.
 */
package com.obredex.app.book.index;

import kotlin.jvm.functions.Function0;

public final class BookIndexDetailRefreshAction implements Function0 {
    public final BookIndexDetailFragment fragment;

    public BookIndexDetailRefreshAction(BookIndexDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.onScrollTopClick();
        return null;
    }
}
