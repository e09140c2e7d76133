/*
 * Turns the activity's chooseCashPay into a no-argument Kotlin function; invoking it calls that
 * method and returns null.
 */
package com.obredex.app.book.cart;

import kotlin.jvm.functions.Function0;

public final class OrderActivityCashPayTask implements Function0 {
    public final BookCartOrderActivity activity;

    public OrderActivityCashPayTask(BookCartOrderActivity bookCartOrderActivity) {
        this.activity = bookCartOrderActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.chooseCashPay();

        return null;
    }
}
