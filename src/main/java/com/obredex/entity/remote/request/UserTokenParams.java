/*
 * Pairs a user id with a token, both set only through the constructor.
 */
package com.obredex.entity.remote.request;

public class UserTokenParams {
    private String userId;
    private String token;

    public UserTokenParams(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
