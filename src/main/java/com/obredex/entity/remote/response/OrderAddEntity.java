/*
 * Holds three string values from a response: order_big_sn, total_price and order_id. Because the
 * price is kept as text, callers parse it before arithmetic, and the ids are compared as strings.
 */
package com.obredex.entity.remote.response;

public class OrderAddEntity {

    private String order_big_sn;
    private String total_price;
    private String order_id;

    public String getOrder_big_sn() {
        return order_big_sn;
    }

    public void setOrder_big_sn(String order_big_sn) {
        this.order_big_sn = order_big_sn;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
