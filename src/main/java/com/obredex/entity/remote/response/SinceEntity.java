/*
 * Wraps the list of SinceSelBean entries that a response carries under data.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class SinceEntity {
    private List<SinceSelBean> data;

    public List<SinceSelBean> getData() {
        return data;
    }

    public void setData(List<SinceSelBean> data) {
        this.data = data;
    }

}
