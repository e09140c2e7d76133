/*
 * Pairs one channel's ChannelListBean header with its list of BookBean items; both stay null until
 * set, and getItem_list returns the same list that was set.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ChannelItemBean {
    private ChannelListBean channel_info;
    private List<BookBean> item_list;

    public ChannelListBean getChannel_info() {
        return channel_info;
    }

    public List<BookBean> getItem_list() {
        return item_list;
    }

    public void setChannel_info(ChannelListBean channel_info) {
        this.channel_info = channel_info;
    }

    public void setItem_list(List<BookBean> item_list) {
        this.item_list = item_list;
    }


}
