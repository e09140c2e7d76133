/*
 * Mutable holder of a user id, token, goods id and two paging ints. It has only the default
 * constructor, so callers fill it through the setters, and any field left unset stays null or 0.
 */
package com.obredex.entity.remote.request;

public class RevertSelParams {
    private String userId;
    private String token;
    private String goodsId;
    /**
     * Both paging ints start at 0 if their setters are never called, and nothing here rejects zero
     * or negative values.
     */
    private int page;
    private int page_number;

    public String getGoodsId() {
        return goodsId;
    }

    public int getPage() {
        return page;
    }

    public int getPage_number() {
        return page_number;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
