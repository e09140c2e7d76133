/*
 * Holds a list of child channels as ChannelListBean entries plus an is_last flag. The flag stays a
 * plain int, and it is not converted to a boolean here.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ChildChannelBean {
    private int is_last;
    private List<ChannelListBean> channel_list;

    public List<ChannelListBean> getChannel_list() {
        return channel_list;
    }

    public int getIs_last() {
        return is_last;
    }

    public void setChannel_list(List<ChannelListBean> channel_list) {
        this.channel_list = channel_list;
    }

    public void setIs_last(int is_last) {
        this.is_last = is_last;
    }
}
