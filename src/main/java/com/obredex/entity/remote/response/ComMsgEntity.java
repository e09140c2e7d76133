/*
 * Pairs a list of ComMsgBean items with a hasNext flag for paged loading; the flag defaults to
 * false and the list to null until set.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ComMsgEntity {

    private boolean hasNext;
    private List<ComMsgBean> data;

    public List<ComMsgBean> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<ComMsgBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
