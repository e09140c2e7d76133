/*
 * Bundles user_id, token and order_id, set once in the constructor with no accessors.
 */
package com.obredex.entity.remote.request;

public class ComBookOrdParams {

    private String user_id;
    private String token;
    private String order_id;

    public ComBookOrdParams(String user_id, String token, String order_id) {
        this.user_id = user_id;
        this.token = token;
        this.order_id = order_id;
    }
}
