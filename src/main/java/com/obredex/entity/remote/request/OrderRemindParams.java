/*
 * Holds camelCase identity and order id strings plus an int type, all set once in the constructor.
 */
package com.obredex.entity.remote.request;

/**
 *
 * 提醒 上传对象
 *
 */

public class OrderRemindParams {
    private String userId;
    private String token;
    private String orderId;
    private int type;

    public OrderRemindParams(String userId, String token, String orderId, int type) {
        this.userId = userId;
        this.token = token;
        this.orderId = orderId;
        this.type = type;
    }
}
