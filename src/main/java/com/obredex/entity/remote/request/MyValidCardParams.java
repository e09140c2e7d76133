/*
 * Holds two counts, an order id and a book id list; order_id is an Object, so any type, including
 * null, is accepted and stored.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class MyValidCardParams {

    private int book_num;
    private int jian_shu;
    private Object order_id;
    private List<String> book_ids;

    public MyValidCardParams(int book_num, int jian_shu, Object order_id, List<String> book_ids) {
        this.book_num = book_num;
        this.jian_shu = jian_shu;
        this.order_id = order_id;
        this.book_ids = book_ids;
    }

}
