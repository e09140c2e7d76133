/*
 * Kotlin two-argument callback that casts its first argument to EditText and its second to String
 * and forwards both to the activity's onSearch, returning null.
 */
package com.obredex.app.reading;

import android.widget.EditText;

import kotlin.jvm.functions.Function2;

final public class OrderAddBooksInputFunction implements Function2 {
    public final OrderAddBooksActivity activity;

    public OrderAddBooksInputFunction(OrderAddBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.activity.onSearch(
                (EditText) obj, (String) obj2
        );
        return null;
    }
}
