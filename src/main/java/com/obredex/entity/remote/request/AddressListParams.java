/*
 * Carries the user id and token with two paging values, page_number and page, all fixed by the
 * constructor in that order.
 */
package com.obredex.entity.remote.request;

public class AddressListParams {

    private String userId;
    private String token;
    private int page_number;
    private int page;

    public AddressListParams(String userId, String token, int page_number, int page) {
        this.userId = userId;
        this.token = token;
        this.page_number = page_number;
        this.page = page;
    }
}
