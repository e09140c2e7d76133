/*
 * Pairs a display title with an int order status; its single constructor requires both values, and
 * the setters can replace either one afterwards.
 */
package com.obredex.entity.local;

public class CouponStatusBean {
    private String title;
    private int orderStatus;

    public CouponStatusBean(String title, int orderStatus) {
        this.title = title;
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
