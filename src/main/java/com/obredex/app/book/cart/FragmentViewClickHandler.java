/*
 * Adapts the fragment's bindEmptyView to a one-argument Kotlin function. It casts the argument to
 * View, so a non-View argument throws ClassCastException and null passes through.
 */
package com.obredex.app.book.cart;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FragmentViewClickHandler implements Function1 {
    public final BookCartFragment fragment;

    public FragmentViewClickHandler(BookCartFragment bookCartFragment) {
        this.fragment = bookCartFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.bindEmptyView((View)object);

        return null;
    }
}
