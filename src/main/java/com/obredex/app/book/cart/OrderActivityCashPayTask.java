package com.obredex.app.book.cart;

import kotlin.jvm.b.a;

/**
 * c() calls onCashPayTap on the held activity and returns null.
 */
public final class OrderActivityCashPayTask implements a {
    public final BookCartOrderActivity activity;

    public OrderActivityCashPayTask(BookCartOrderActivity bookCartOrderActivity) {
        this.activity = bookCartOrderActivity;
    }

    @Override
    public final Object c() {
        this.activity.onCashPayTap();

        return null;
    }
}
