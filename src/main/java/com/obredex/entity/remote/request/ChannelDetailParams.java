/*
 * Wraps a single channel_id, set once by the constructor, with no accessors.
 */
package com.obredex.entity.remote.request;

public class ChannelDetailParams {
    private String channel_id;

    public ChannelDetailParams(String channel_id) {
        this.channel_id = channel_id;
    }
}
