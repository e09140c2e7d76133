/*
 * Holds four String values (two ids, an order number and an amount), each with a plain getter and
 * setter and no logic.
 */
package com.obredex.entity.remote.response;

public class CreateBookBean {
    private String book_order_id;
    /**
     * order_id is a String here but an int in CompenSateBreakBean, so moving it between the two
     * needs Integer.parseInt or String.valueOf.
     */
    private String order_id;
    private String order_sn;
    private String pay_amount;

    public String getBook_order_id() {
        return book_order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setBook_order_id(String book_order_id) {
        this.book_order_id = book_order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }
}
