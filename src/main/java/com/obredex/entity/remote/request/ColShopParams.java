/*
 * Carries userId, token, pageSize and page, in that argument order, fixed once by the constructor.
 */
package com.obredex.entity.remote.request;

public class ColShopParams {

    private String userId;
    private String token;
    private int pageSize;
    private int page;

    public ColShopParams(String userId, String token, int pageSize, int page) {
        this.userId = userId;
        this.token = token;
        this.pageSize = pageSize;
        this.page = page;
    }
}
