/*
 * Holds userId, token and a goods_list of strings, all set once by the constructor with no
 * accessors.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class ConShopParams {

    private String userId;
    private String token;
    private List<String> goods_list;

    public ConShopParams(String userId, String token, List<String> goods_list) {
        this.userId = userId;
        this.token = token;
        this.goods_list = goods_list;
    }
}
