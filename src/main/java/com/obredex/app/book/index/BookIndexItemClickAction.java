/*
 * A no-argument callback that captures a fragment, a ChannelSectionAdapter, an item position and
 * the clicked View, and on invoke forwards all three to onChannelItemClick, returning null. The
 * fields are final, so each click needs its own instance.
 */
package com.obredex.app.book.index;

import android.view.View;

import com.obredex.app.book.index.adapter.ChannelSectionAdapter;

import kotlin.jvm.functions.Function0;

public final class BookIndexItemClickAction implements Function0 {
    public final BookIndexDetailFragment fragment;
    public final ChannelSectionAdapter adapter;
    public final int position;
    public final View view;

    public BookIndexItemClickAction(BookIndexDetailFragment fragment, ChannelSectionAdapter adapter, int position, View view) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        fragment.onChannelItemClick(adapter, position, view);
        return null;
    }
}
