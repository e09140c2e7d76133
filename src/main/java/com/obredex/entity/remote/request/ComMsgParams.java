/*
 * Carries userId, token, page and pageSize, fixed by the constructor in that order.
 */
package com.obredex.entity.remote.request;

public class ComMsgParams {
    private String userId;
    private String token;
    private int page;
    private int pageSize;

    public ComMsgParams(String userId, String token, int page, int pageSize) {
        this.userId = userId;
        this.token = token;
        this.page = page;
        this.pageSize = pageSize;
    }
}
