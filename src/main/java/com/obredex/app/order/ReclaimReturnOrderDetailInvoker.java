/*
 * Wraps a call to the activity's onBookClick with a fixed code as a Kotlin no-argument function;
 * invoke always returns null.
 */
package com.obredex.app.order;

import kotlin.jvm.functions.Function0;

public final class ReclaimReturnOrderDetailInvoker implements Function0<Object> {

    public final ReclaimReturnOrderDetailActivity activity;
    public final int code;

    public ReclaimReturnOrderDetailInvoker(ReclaimReturnOrderDetailActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        activity.onBookClick(code);
        return null;
    }
}
