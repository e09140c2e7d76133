/*
 * Bundles an order id with a user id and token; the constructor takes the order id first, ahead of
 * the user credentials.
 */
package com.obredex.entity.remote.request;

public class ShopReletParams {
    private String order_id;
    private String userId;
    private String token;


    public ShopReletParams(String order_id,String userId,String token) {
        this.order_id = order_id;
        this.userId = userId;
        this.token = token;
    }
}
