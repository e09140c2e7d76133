package com.obredex.app.book.cart;

import android.view.View;

import kotlin.jvm.b.l;

/**
 * invoke casts its argument to View, so a non-View argument throws ClassCastException, while null
 * passes through.
 */
public final class FragmentViewClickHandler implements l {
    public final BookCartFragment fragment;

    public FragmentViewClickHandler(BookCartFragment bookCartFragment) {
        this.fragment = bookCartFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.bindEmptyViewCallback((View)object);

        return null;
    }
}
