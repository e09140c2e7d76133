/*
 * Pairs a BookInfoBean with one BookReviewListBean held in my_comment; either can be null when
 * never set, so callers must check before use.
 */
package com.obredex.entity.local;

import com.obredex.entity.remote.response.BookInfoBean;

public class BookReviewListTopBean {

    private BookInfoBean book_detail;
    private BookReviewListBean my_comment;

    public BookInfoBean getBook_detail() {
        return book_detail;
    }

    public BookReviewListBean getMy_comment() {
        return my_comment;
    }

    public void setBook_detail(BookInfoBean book_detail) {
        this.book_detail = book_detail;
    }

    public void setMy_comment(BookReviewListBean my_comment) {
        this.my_comment = my_comment;
    }


}
