/*
 * Wraps a single list of BookBean entries under the book_list key; the list is null until set.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class SecondDetail {
    private List<BookBean> book_list;

    public List<BookBean> getBook_list() {
        return book_list;
    }

    public void setBook_list(List<BookBean> book_list) {
        this.book_list = book_list;
    }
}
