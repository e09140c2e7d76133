/*
 * Bundles one page of CommentBean entries with a hasNext flag; an unfilled instance reports no
 * next page and returns a null list.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class CommentEntity {

    private boolean hasNext;
    private List<CommentBean> commentList;

    public List<CommentBean> getCommentList() {
        return commentList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
