package com.obredex.app.book.cart;

import kotlin.jvm.b.a;

/**
 * The index is fixed at construction, and c() passes that same index to onBookItemTap.
 */
public final class OrderActivityBookItemTask implements a {
    public final BookCartOrderActivity activity;

    public final int index;

    public OrderActivityBookItemTask(BookCartOrderActivity bookCartOrderActivity, int index) {
        this.activity = bookCartOrderActivity;

        this.index = index;
    }

    @Override
    public final Object c() {
        this.activity.onBookItemTap(index);

        return null;
    }
}
