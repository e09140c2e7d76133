/*
 * A no-argument callback whose invoke calls refreshDetailAction on the stored BookIndexFragment
 * and returns null.
 */
package com.obredex.app.book.index;

import kotlin.jvm.functions.Function0;

public final class BookIndexLoadAction implements Function0 {
    public final BookIndexFragment fragment;

    public BookIndexLoadAction(BookIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.refreshDetailAction();
        return null;
    }
}
