/*
 * Bundles user id, token, order_id and reason for one request, all fixed in the constructor with
 * no accessors.
 */
package com.obredex.entity.remote.request;

public class BookRefundParams {

    private String user_id;
    private String token;
    private String order_id;
    private String reason;

    public BookRefundParams(String user_id, String token, String order_id, String reason) {
        this.user_id = user_id;
        this.token = token;
        this.order_id = order_id;
        this.reason = reason;
    }
}
