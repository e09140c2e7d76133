/*
 * Bundles a user id, a token, an order id and the per-book comment list, keeping the list
 * reference passed to the constructor without copying it.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class OrderCommentParams {

    private String user_id;
    private String token;
    private String order_id;
    private List<OrderCommentBean> comments;

    public OrderCommentParams(String user_id, String token, String order_id, List<OrderCommentBean> comments) {
        this.user_id = user_id;
        this.token = token;
        this.order_id = order_id;
        this.comments = comments;
    }


}
