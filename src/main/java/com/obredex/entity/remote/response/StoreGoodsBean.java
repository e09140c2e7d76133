/*
 * Stores one goods entry for display: id, name, main picture, rent period type, rent price, region
 * and a list of service sign strings, each with a plain getter and setter.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class StoreGoodsBean {

    private String goods_id;
    private String goods_name;
    private String goods_main_pic;
    /**
     * rent_period_type is an int code and rent_price a string; nothing here links them or formats
     * a price per period, so callers must pair them.
     */
    private int rent_period_type;
    private String rent_price;
    private String region;
    /**
     * serviceSign alone uses camelCase; it is stored and returned by reference, so mutating the
     * returned list changes this bean's list, and it is null until set.
     */
    private List<String> serviceSign;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_main_pic() {
        return goods_main_pic;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getRegion() {
        return region;
    }

    public int getRent_period_type() {
        return rent_period_type;
    }

    public String getRent_price() {
        return rent_price;
    }

    public List<String> getServiceSign() {
        return serviceSign;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_main_pic(String goods_main_pic) {
        this.goods_main_pic = goods_main_pic;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRent_period_type(int rent_period_type) {
        this.rent_period_type = rent_period_type;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public void setServiceSign(List<String> serviceSign) {
        this.serviceSign = serviceSign;
    }
}
