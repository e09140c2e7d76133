/*
 * A no-argument callback that fixes a page position at construction; invoking it calls
 * selectPageAction with that position on the stored fragment and returns null.
 */
package com.obredex.app.book.index;

import kotlin.jvm.functions.Function0;

public final class BookIndexPositionAction implements Function0 {
    public final BookIndexFragment fragment;
    public final int position;

    public BookIndexPositionAction(BookIndexFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        fragment.selectPageAction(position);
        return null;
    }
}
