/*
 * Kotlin no-argument callback that calls loadMore on the captured ReadingCircleListFragment each
 * time it is invoked, returning null.
 */
package com.obredex.app.reading;

import kotlin.jvm.functions.Function0;

final public class ReadingCircleRefreshFunction implements Function0 {
    public final ReadingCircleListFragment fragment;

    public ReadingCircleRefreshFunction(ReadingCircleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.loadMore();
        return null;
    }
}
