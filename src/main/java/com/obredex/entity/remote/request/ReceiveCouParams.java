/*
 * Carries only a user id and a token, both set by the constructor.
 */
package com.obredex.entity.remote.request;

public class ReceiveCouParams {

    private String userId;
    private String token;

    public ReceiveCouParams(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
