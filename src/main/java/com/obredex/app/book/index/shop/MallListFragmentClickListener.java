/*
 * Adapts a Kotlin one-argument callback to the mall list fragment: the argument is cast to View,
 * passed to bindEmptyView, and the callback returns null.
 */
package com.obredex.app.book.index.shop;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MallListFragmentClickListener implements Function1 {
    public final MallListFragment fragment;

    public MallListFragmentClickListener(MallListFragment mallListFragment) {
        this.fragment = mallListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.bindEmptyView((View) obj);
        return null;
    }
}
