package com.obredex.app.book.cart;

import com.obredex.entity.remote.response.BookCartNumBean;

import kotlin.jvm.b.a;

/**
 * The cart-count bean and flag are stored at construction and passed unchanged to
 * onCartNumLoadedCallback when c() runs.
 */
public final class FragmentCartNumTask implements a {
    public final BookCartFragment fragment;

    public final BookCartNumBean bookCartNum;

    public final boolean flag;

    public FragmentCartNumTask(BookCartFragment bookCartFragment, BookCartNumBean bookCartNumBean, boolean flag) {
        this.fragment = bookCartFragment;

        this.bookCartNum = bookCartNumBean;

        this.flag = flag;
    }

    @Override
    public final Object c() {
        this.fragment.onCartNumLoadedCallback(bookCartNum, flag);

        return null;
    }
}
