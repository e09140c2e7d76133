/*
 * All three values come in through the constructor and have no setters or getters, so the body is
 * fixed once built.
 */
package com.obredex.entity.remote.request;

/**
 * Body of deleting one of the user's addresses.
 */
public class DelAddressParams {

    private String id;
    private String userId;
    private String token;

    public DelAddressParams(String id, String userId, String token) {
        this.id = id;
        this.userId = userId;
        this.token = token;
    }
}
