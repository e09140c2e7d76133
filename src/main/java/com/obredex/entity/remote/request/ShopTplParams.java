/*
 * Holds a province, city and region with a goods id, all strings set only by the constructor in
 * that same order.
 */
package com.obredex.entity.remote.request;

public class ShopTplParams {

    private String province;
    private String city;
    private String region;
    private String goodsId;

    public ShopTplParams(String province, String city, String region, String goodsId) {
        this.province = province;
        this.city = city;
        this.region = region;
        this.goodsId = goodsId;
    }
}
