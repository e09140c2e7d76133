/*
 * Stateless Kotlin one-argument callback that casts its argument to View and passes it to the
 * static ReadingCircleListFragment.showEmptyHint, returning null.
 */
package com.obredex.app.reading;

import android.view.View;

import kotlin.jvm.functions.Function1;

final public class ReadingCircleViewFunction implements Function1 {
    /**
     * The private constructor leaves this shared instance as the only one, which works because the
     * callback holds no state.
     */
    public static final ReadingCircleViewFunction instance = new ReadingCircleViewFunction();

    private ReadingCircleViewFunction() {
    }

    @Override
    public Object invoke(Object obj) {
        ReadingCircleListFragment.showEmptyHint(
                (View) obj
        );
        return null;
    }
}
