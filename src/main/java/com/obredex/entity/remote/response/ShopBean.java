/*
 * Summary of one rentable goods item in a list, with field names matching the sample keys. Price
 * types differ: rentPrice is a String such as "0.20", while act_price is a double even though the
 * sample sends "0.00" as a string. serviceSign carries display labels as plain strings, five in
 * the sample.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ShopBean {

    /**
     * goodsId : DZ181000013
     * goodsName : 宋史
     * rentPrice : 0.20
     * goodsFace : FnguRRu0OtiGU4vfX7lI0jZ66wPN?imageView2/1/w/640/h/640
     * region : 北京市/北京市/丰台区
     * rent_period_type : 1
     * act_end_time :
     * act_price : 0.00
     * serviceSign : ["免费上门","押金可退","7天无理由归还","支持租期调整","节日赠品"]
     */

    private String goodsId;
    private String goodsName;
    private String rentPrice;
    private String goodsFace;
    /**
     * The region is one slash-separated string with three levels in the sample; it is not split
     * into parts here.
     */
    private String region;
    /**
     * rent_period_type is an int code, 1 in the sample; its meaning is not defined in this class.
     */
    private int rent_period_type;
    /**
     * The sample sends an empty string for this key, although the field is a long; it reads 0
     * until set.
     */
    private long act_end_time;
    private double act_price;
    private List<String> serviceSign;

    public long getAct_end_time() {
        return act_end_time;
    }

    public double getAct_price() {
        return act_price;
    }

    public String getGoodsFace() {
        return goodsFace;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getRegion() {
        return region;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public int getRent_period_type() {
        return rent_period_type;
    }

    public List<String> getServiceSign() {
        return serviceSign;
    }

    public void setAct_end_time(long act_end_time) {
        this.act_end_time = act_end_time;
    }

    public void setAct_price(double act_price) {
        this.act_price = act_price;
    }

    public void setGoodsFace(String goodsFace) {
        this.goodsFace = goodsFace;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setRent_period_type(int rent_period_type) {
        this.rent_period_type = rent_period_type;
    }

    public void setServiceSign(List<String> serviceSign) {
        this.serviceSign = serviceSign;
    }
}
