/*
 * Pairs a user id with a token, both set only by the constructor.
 */
package com.obredex.entity.remote.request;

public class ShareCouParams {

    private String userId;

    private String token;

    public ShareCouParams(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
