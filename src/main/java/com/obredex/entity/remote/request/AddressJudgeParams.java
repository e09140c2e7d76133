/*
 * Pairs a goods id with a province, city and region, all set only by the constructor; with no
 * accessors, the fields can be read from outside only by reflection.
 */
package com.obredex.entity.remote.request;

public class AddressJudgeParams {

    private String goodsId;
    /**
     * 省份
     */
    private String province;
    /**
     * 城市
     */
    private String city;
    /**
     * 地区
     */
    private String region;

    public AddressJudgeParams(String goodsId, String province, String city, String region) {
        this.goodsId = goodsId;
        this.province = province;
        this.city = city;
        this.region = region;
    }
}
