/*
 * Holds identity, an int order status and paging values from the constructor. No range checks are
 * applied, so zero or negative values pass through unchanged.
 */
package com.obredex.entity.remote.request;

public class MyOrderParams {

    private String userId;
    private String token;
    private int orderStatus;
    private int pageSize;
    private int page;

    public MyOrderParams(String userId, String token, int orderStatus, int pageSize, int page) {
        this.userId = userId;
        this.token = token;
        this.orderStatus = orderStatus;
        this.pageSize = pageSize;
        this.page = page;
    }
}
