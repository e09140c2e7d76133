/*
 * Packs a fragment, a cart-count result and a flag into a no-argument Kotlin function that passes
 * both values to the fragment's onCartNumLoaded when invoked.
 */
package com.obredex.app.book.cart;

import com.obredex.entity.remote.response.BookCartNumBean;

import kotlin.jvm.functions.Function0;

public final class FragmentCartNumTask implements Function0 {
    public final BookCartFragment fragment;

    public final BookCartNumBean bookCartNum;

    public final boolean flag;

    public FragmentCartNumTask(BookCartFragment bookCartFragment, BookCartNumBean bookCartNumBean, boolean flag) {
        this.fragment = bookCartFragment;

        this.bookCartNum = bookCartNumBean;

        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Returns null as its result, so the only effect of the call is the fragment update.
        this.fragment.onCartNumLoaded(bookCartNum, flag);

        return null;
    }
}
