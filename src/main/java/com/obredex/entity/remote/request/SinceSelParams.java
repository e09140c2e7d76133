/*
 * Mutable holder for a user id, token and goods id, a province, city and region address, and two
 * paging ints. Callers fill it through setters on a default-constructed object.
 */
package com.obredex.entity.remote.request;

public class SinceSelParams {
    /**
     * userId 用户id
     * token token
     * goodsId 商品id
     * province 省
     * city 市
     * region 区
     * page 页数
     * page_number 每页条数
     */
    private String userId;
    private String token;
    private String goodsId;
    private String province;
    private String city;
    private String region;

    /**
     * page and page_number default to 0 if unset, and nothing bounds them, so a zero or negative
     * value passes through unchanged.
     */
    private int page;
    private int page_number;

    /**
     * The accessors are listed alphabetically, not in field order; each one just returns or
     * replaces its field, with no checks.
     */
    public String getCity() {
        return city;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getPage() {
        return page;
    }

    public int getPage_number() {
        return page_number;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setCity(String city) {
        this.city = city;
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

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
