/*
 * Holds userId, token and a list of CartEditInfo entries; it is built empty and filled through
 * setters, so any field left unset stays null.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class CartEditParams {

    private String userId;
    private String token;
    private List<CartEditInfo> cart_date;

    public List<CartEditInfo> getCart_date() {
        return cart_date;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list change this request.
     */
    public void setCart_date(List<CartEditInfo> cart_date) {
        this.cart_date = cart_date;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
