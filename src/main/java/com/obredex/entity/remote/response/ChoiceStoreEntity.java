/*
 * Wraps one page of ChoiceStoreBean results with a hasNext flag; an unfilled instance reports no
 * further page and a null list.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ChoiceStoreEntity {

    private boolean hasNext;
    private List<ChoiceStoreBean> data;

    public List<ChoiceStoreBean> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<ChoiceStoreBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

}
