/*
 * Wraps a single list of RevertSelBean entries with a getter and setter; the list is null until
 * set.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class RevertEntity {
    private List<RevertSelBean> data;

    public List<RevertSelBean> getData() {
        return data;
    }

    public void setData(List<RevertSelBean> data) {
        this.data = data;
    }
}
