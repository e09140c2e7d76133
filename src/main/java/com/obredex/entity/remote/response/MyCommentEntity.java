/*
 * Wraps one page of comments: comment holds the MyCommentListEntity with the rows, and hasNext is
 * a flag stored exactly as received.
 */
package com.obredex.entity.remote.response;

public class MyCommentEntity {

    private MyCommentListEntity comment;
    private boolean hasNext;

    public MyCommentListEntity getComment() {
        return comment;
    }

    public void setComment(MyCommentListEntity comment) {
        this.comment = comment;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }


}
