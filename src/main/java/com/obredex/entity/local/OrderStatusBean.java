/*
 * Pairs a display title with an int order status. Both are set by the only constructor and can be
 * changed later through setters; there is no no-argument constructor.
 */
package com.obredex.entity.local;

public class OrderStatusBean {

    private String title;
    private int orderStatus;

    public OrderStatusBean(String title, int orderStatus) {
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
