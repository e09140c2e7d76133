/*
 * Carries userId, token, orderId, page and pageSize, all fixed by the constructor in that order;
 * no accessors are declared.
 */
package com.obredex.entity.remote.request;

public class ChatListParams {

    private String userId;
    private String token;
    private String orderId;
    private int page;
    private int pageSize;
    
    public ChatListParams(String userId, String token, String orderId, int page, int pageSize) {
        this.userId = userId;
        this.token = token;
        this.orderId = orderId;
        this.page = page;
        this.pageSize = pageSize;
    }
}
