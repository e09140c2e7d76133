/*
 * Holds the list of MyCommentBean rows for one comments response; data stays null until set.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class MyCommentListEntity {

    private List<MyCommentBean> data;

    public List<MyCommentBean> getData() {
        return data;
    }

    public void setData(List<MyCommentBean> data) {
        this.data = data;
    }
}
