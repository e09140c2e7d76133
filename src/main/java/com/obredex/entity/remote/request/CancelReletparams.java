/*
 * Bundles userId, token and order_id, all set once by the constructor and never exposed through
 * accessors.
 */
package com.obredex.entity.remote.request;

public class CancelReletparams {

    private String userId;
    private String token;
    private String order_id;

    public CancelReletparams(String userId, String token, String order_id) {
        this.userId = userId;
        this.token = token;
        this.order_id = order_id;
    }
}
