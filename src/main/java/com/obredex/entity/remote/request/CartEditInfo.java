/*
 * Pairs one cart id with a good_amount value, both set once by the constructor.
 */
package com.obredex.entity.remote.request;

public class CartEditInfo {

    private String cartid;
    private int good_amount;

    public CartEditInfo(String cartid, int good_amount) {
        this.cartid = cartid;
        this.good_amount = good_amount;
    }
}
