/*
 * Holds a goods id and a user id, set only through the constructor and carrying no token.
 */
package com.obredex.entity.remote.request;

public class ShopInfoParams {
    private String goodsId;
    private String userId;

    public ShopInfoParams(String goodsId, String userId) {
        this.goodsId = goodsId;
        this.userId = userId;
    }
}
