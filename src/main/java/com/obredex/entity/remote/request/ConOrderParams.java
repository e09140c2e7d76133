/*
 * Bundles userId, token and orderId, each set once by the constructor and never exposed.
 */
package com.obredex.entity.remote.request;

public class ConOrderParams {

    private String userId;
    private String token;
    private String orderId;

    public ConOrderParams(String userId, String token, String orderId) {
        this.userId = userId;
        this.token = token;
        this.orderId = orderId;
    }
}
