/*
 * Holds a user id, token, merchant id and list of book ids for one request; the constructor sets
 * all four, and each field has a getter and setter for later reads or changes.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class BatchBookParams {
    private String user_id;
    private String token;
    private int merchant_id;
    private List<String> book_ids;

    public BatchBookParams(String user_id, String token, int merchant_id, List<String> book_ids) {
        this.user_id = user_id;
        this.token = token;
        this.merchant_id = merchant_id;
        this.book_ids = book_ids;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made by the caller change this
     * request.
     */
    public List<String> getBook_ids() {
        return book_ids;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBook_ids(List<String> book_ids) {
        this.book_ids = book_ids;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
