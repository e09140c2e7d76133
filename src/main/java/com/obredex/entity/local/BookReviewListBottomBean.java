/*
 * Wraps a list of BookReviewListBean in one field; the getter returns the stored list, which is
 * null until set.
 */
package com.obredex.entity.local;

import java.util.List;

public class BookReviewListBottomBean {
    private List<BookReviewListBean> comment_list;

    public List<BookReviewListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<BookReviewListBean> comment_list) {
        this.comment_list = comment_list;
    }
}
