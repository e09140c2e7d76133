/*
 * Bundles a code with the user id and token; all three are set once in the constructor and have no
 * accessors.
 */
package com.obredex.entity.remote.request;

public class AddGoodsBookParams {

    private String code;
    private String userId;
    private String token;

    public AddGoodsBookParams(String code, String userId, String token) {
        this.code = code;
        this.userId = userId;
        this.token = token;
    }
}
