/*
 * A no-argument callback holding a channel handler and one HomeChannel; invoke hands that channel
 * to handleChannel and returns null, as Function0 requires a return value.
 */
package com.obredex.app.book.index;

import com.obredex.entity.local.HomeChannel;

import kotlin.jvm.functions.Function0;

public final class BookIndexChannelAction implements Function0 {
    public final BookIndexDetailFragment.ChannelHandler handler;
    public final HomeChannel channel;

    public BookIndexChannelAction(BookIndexDetailFragment.ChannelHandler handler, HomeChannel channel) {
        this.handler = handler;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        handler.handleChannel(channel);
        return null;
    }
}
