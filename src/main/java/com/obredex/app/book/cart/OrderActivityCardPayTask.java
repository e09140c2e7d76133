/*
 * Turns the activity's chooseCardPay into a no-argument Kotlin function; invoking it calls that
 * method and returns null.
 */
package com.obredex.app.book.cart;

import kotlin.jvm.functions.Function0;

public final class OrderActivityCardPayTask implements Function0 {
    public final BookCartOrderActivity activity;

    public OrderActivityCardPayTask(BookCartOrderActivity bookCartOrderActivity) {
        this.activity = bookCartOrderActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.chooseCardPay();

        return null;
    }
}
