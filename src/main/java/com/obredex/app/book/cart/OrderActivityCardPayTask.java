package com.obredex.app.book.cart;

import kotlin.jvm.b.a;

/**
 * c() calls onCardPayTap on the held activity and returns null.
 */
public final class OrderActivityCardPayTask implements a {
    public final BookCartOrderActivity activity;

    public OrderActivityCardPayTask(BookCartOrderActivity bookCartOrderActivity) {
        this.activity = bookCartOrderActivity;
    }

    @Override
    public final Object c() {
        this.activity.onCardPayTap();

        return null;
    }
}
