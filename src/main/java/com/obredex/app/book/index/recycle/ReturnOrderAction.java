/*
 * Stores an activity and a list index so that calling the object later invokes onBookClicked with
 * that index and returns null. It can be passed wherever a Kotlin Function0 is expected.
 */
package com.obredex.app.book.index.recycle;

import kotlin.jvm.functions.Function0;

public final class ReturnOrderAction implements Function0<Object> {
    public final ReclaimReturnOrderActivity activity;
    public final int orderIndex;

    public ReturnOrderAction(ReclaimReturnOrderActivity activity, int index) {
        this.activity = activity;
        this.orderIndex = index;
    }

    @Override
    public final Object invoke() {
        this.activity.onBookClicked(this.orderIndex);
        return null;
    }
}
