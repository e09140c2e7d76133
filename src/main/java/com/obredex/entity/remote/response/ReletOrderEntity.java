/*
 * Holds three String values with plain getters and setters; even the id and the amount are text,
 * so no numeric parsing or range check happens here.
 */
package com.obredex.entity.remote.response;

public class ReletOrderEntity {


    /**
     * book_order_id : 14513
     * order_sn : T538039863C2GT
     * pay_amount : (1547195165)
     */

    private String book_order_id;
    private String order_sn;
    /**
     * pay_amount is stored exactly as received; a caller needing a number must parse it and handle
     * a parse failure itself.
     */
    private String pay_amount;

    public String getBook_order_id() {
        return book_order_id;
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

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }
}
