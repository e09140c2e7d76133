/*
 * Abstract generic holder base whose constructor passes null to BaseViewHolder2.
 */
package com.obredex.app.book.adapter;

import com.obredex.app.base.BaseViewHolder2;

abstract class CardExplainAdapter$MemHolder<T> extends BaseViewHolder2<T> {

    protected CardExplainAdapter$MemHolder() {
        super(null);
    }
}
