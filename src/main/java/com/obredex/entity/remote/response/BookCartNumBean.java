/*
 * Holds a count and a long time value from a response, with plain getters and setters and no
 * checks; both stay 0 until set.
 */
package com.obredex.entity.remote.response;

/**
 * 购物车数量数据实体类
 */

public class BookCartNumBean {

    private int book_num;
    private long last_shelf_time;

    public int getBook_num() {
        return book_num;
    }

    public long getLast_shelf_time() {
        return last_shelf_time;
    }

    public void setBook_num(int book_num) {
        this.book_num = book_num;
    }

    public void setLast_shelf_time(long last_shelf_time) {
        this.last_shelf_time = last_shelf_time;
    }
}
