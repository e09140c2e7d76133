/*
 * Carries a user id, token and shop id, all strings set only by the constructor and with no
 * accessors.
 */
package com.obredex.entity.remote.request;

public class UnColShopParams {
    private String userId;
    private String token;
    private String shopId;

    public UnColShopParams(String userId, String token, String shopId) {
        this.userId = userId;
        this.token = token;
        this.shopId = shopId;
    }
}
