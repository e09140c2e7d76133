/*
 * Holds one search filter group: a condition id, a title, an optional info text, a max_pick limit
 * and the tag entries in data. The field names match the keys of the sample in the class comment.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class SearchTagBean {
    /**
     * max_pick : -1
     * data : [{"id":"8","name":"优惠券","price_min":0,"price_max":0,"price_section":""}]
     * condition_id : common_14
     * title : 优惠券使用
     */

    private int max_pick;
    private String condition_id;
    private String title;
    /**
     * info has no key in the sample, so it stays null until setInfo is called.
     */
    private String info;
    private List<BookTagBean> data;

    public String getCondition_id() {
        return condition_id;
    }

    public List<BookTagBean> getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    /**
     * The sample gives -1 here, so this value is not limited to non-negative numbers. Check its
     * sign before using it as a count.
     */
    public int getMax_pick() {
        return max_pick;
    }

    public String getTitle() {
        return title;
    }

    public void setCondition_id(String condition_id) {
        this.condition_id = condition_id;
    }

    public void setData(List<BookTagBean> data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMax_pick(int max_pick) {
        this.max_pick = max_pick;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
