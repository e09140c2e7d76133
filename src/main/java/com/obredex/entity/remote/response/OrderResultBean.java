/*
 * Carries the id of a newly created order as a string.
 */
package com.obredex.entity.remote.response;

/**
 * A created order's id.
 */
public class OrderResultBean {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
