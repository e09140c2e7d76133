/*
 * Holds four strings as given. The constructor takes userId, token, orderId, content, which
 * differs from the field order, so callers pass the token second.
 */
package com.obredex.entity.remote.request;

/**
 * @description: 订单评价的请求体
 */
public class OrderComParams {

    private String userId;
    private String orderId;
    private String token;
    private String content;

    public OrderComParams(String userId, String token, String orderId, String content) {
        this.userId = userId;
        this.orderId = orderId;
        this.token = token;
        this.content = content;
    }
}
