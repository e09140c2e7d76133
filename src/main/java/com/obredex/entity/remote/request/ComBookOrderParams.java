/*
 * Holds user_id, token, order_id and reason, which are set only through the constructors.
 */
package com.obredex.entity.remote.request;

public class ComBookOrderParams {

    private String user_id;
    private String token;
    private String order_id;
    private String reason;

    /**
     * Delegates to the four-argument form, so reason becomes an empty string rather than null.
     */
    public ComBookOrderParams(String user_id, String token, String order_id) {
        this(user_id, token, order_id, "");
    }

    public ComBookOrderParams(String user_id, String token, String order_id, String reason) {
        this.user_id = user_id;
        this.token = token;
        this.order_id = order_id;
        this.reason = reason;
    }
}
