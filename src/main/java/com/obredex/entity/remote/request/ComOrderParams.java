/*
 * Holds userId, token and a list of cart ids; with no constructor declared, it starts with null
 * fields that the setters fill.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class ComOrderParams {
    private String userId;
    private String token;
    private List<String>cartId;

    public List<String> getCartId() {
        return cartId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setCartId(List<String> cartId) {
        this.cartId = cartId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
