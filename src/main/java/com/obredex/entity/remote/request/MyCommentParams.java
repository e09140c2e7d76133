/*
 * Holds identity, an order id and two int paging values; page_number and page are stored as
 * passed, with no check for zero or negatives.
 */
package com.obredex.entity.remote.request;

public class MyCommentParams {

    private String userId;
    private String token;
    private String orderId;
    private int page_number;
    private int page;

    public MyCommentParams(String userId, String token, String orderId, int page_number, int page) {
        this.userId = userId;
        this.token = token;
        this.orderId = orderId;
        this.page_number = page_number;
        this.page = page;
    }
}
