/*
 * Wraps a DirectlyStoreBookCartActivity and a BookCartNumBean as a Kotlin no-argument function, so
 * code expecting a Function0 can later deliver that bean to the activity's onCartNumResult.
 */
package com.obredex.app.person.store;

import com.obredex.entity.remote.response.BookCartNumBean;

import kotlin.jvm.functions.Function0;

// Hands the captured cart count to the activity.
public final class BookCartNumUpdateAction implements Function0 {

    public final DirectlyStoreBookCartActivity activity;

    public final BookCartNumBean bookCartNum;

    public BookCartNumUpdateAction(DirectlyStoreBookCartActivity directlyStoreBookCartActivity, BookCartNumBean bookCartNumBean) {
        this.activity = directlyStoreBookCartActivity;
        this.bookCartNum = bookCartNumBean;
    }

    @Override
    public final Object invoke() {
        // Runs only when invoked, and always passes the bean fixed at construction.
        activity.onCartNumResult(bookCartNum);
        return null;
    }
}
