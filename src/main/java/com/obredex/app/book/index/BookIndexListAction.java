/*
 * A no-argument callback that stores a list of titles and, when invoked, passes that same list to
 * BookIndexFragment.setTitlesAction, then returns null.
 */
package com.obredex.app.book.index;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BookIndexListAction implements Function0 {
    public final BookIndexFragment fragment;
    public final List titles;

    public BookIndexListAction(BookIndexFragment fragment, List titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public final Object invoke() {
        fragment.setTitlesAction(titles);
        return null;
    }
}
