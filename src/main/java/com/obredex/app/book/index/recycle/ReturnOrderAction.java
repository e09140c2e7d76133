package com.obredex.app.book.index.recycle;

import kotlin.jvm.b.a;

/**
 * Carries an order index to ReclaimReturnOrderActivity.onBookClicked; c returns null because no
 * result is produced.
 */
public final class ReturnOrderAction implements a<Object> {
    public final ReclaimReturnOrderActivity activity;
    public final int orderIndex;

    public ReturnOrderAction(ReclaimReturnOrderActivity activity, int index) {
        this.activity = activity;
        this.orderIndex = index;
    }

    @Override
    public final Object c() {
        this.activity.onBookClicked(this.orderIndex);
        return null;
    }
}
