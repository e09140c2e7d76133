/*
 * Captures an activity and an item index, so invoking this no-argument Kotlin function calls
 * openBookDetail with that index.
 */
package com.obredex.app.book.cart;

import kotlin.jvm.functions.Function0;

public final class OrderActivityBookItemTask implements Function0 {
    public final BookCartOrderActivity activity;

    /**
     * The index is passed on as given; no range check is made here.
     */
    public final int index;

    public OrderActivityBookItemTask(BookCartOrderActivity bookCartOrderActivity, int index) {
        this.activity = bookCartOrderActivity;

        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.activity.openBookDetail(index);

        return null;
    }
}
