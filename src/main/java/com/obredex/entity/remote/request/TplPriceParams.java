/*
 * Holds an int tpl, a goods id, and a province, city and region, set only by the constructor in
 * that order.
 */
package com.obredex.entity.remote.request;

public class TplPriceParams {
    private int tpl;
    private String goodsId;
    private String province;
    private String city;
    private String region;

    public TplPriceParams(int tpl, String goodsId, String province, String city, String region) {
        this.tpl = tpl;
        this.goodsId = goodsId;
        this.province = province;
        this.city = city;
        this.region = region;
    }
}
