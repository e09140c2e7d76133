/*
 * A no-argument callback that captures a list, a refresh flag, a position and a size, and on
 * invoke passes them unchanged to AdultBookFragment.addGuessBooks. It returns null, so the call
 * can run later with the values fixed at construction.
 */
package com.obredex.app.book.index;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AdultBookUpdateAction implements Function0 {
    public final AdultBookFragment fragment;
    public final List data;
    public final boolean forceRefresh;
    public final int position;
    public final int size;

    public AdultBookUpdateAction(AdultBookFragment fragment, List data, boolean forceRefresh, int position, int size) {
        this.fragment = fragment;
        this.data = data;
        this.forceRefresh = forceRefresh;
        this.position = position;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        fragment.addGuessBooks(data, forceRefresh, position, size);
        return null;
    }
}
