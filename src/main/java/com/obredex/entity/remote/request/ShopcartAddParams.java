/*
 * Mutable bag of add-to-cart values: a goods id, two attribute ids, an amount, a cart type, a time
 * count, start and end times, an int tpl, a province, city and region, a rent_prieod_id and a
 * goods_content_id, plus a user id and token. It has only the default constructor, so callers fill
 * it field by field through the setters. Anything left unset stays null for strings and 0 for
 * numbers.
 */
package com.obredex.entity.remote.request;

public class ShopcartAddParams {

    private String goodsId;
    private String attr_id1;
    private String attr_id2;
    /**
     * amount, cart_type and time_number default to 0 when left unset, and no setter checks their
     * range or sign.
     */
    private int amount;

    private int cart_type;

    private int time_number;

    /**
     * Both times are longs, so values beyond the int range fit without overflow; nothing here
     * checks that start_time is not after end_time.
     */
    private long end_time;
    private long start_time;
    private int tpl;
    private String province;
    private String city;
    private String region;
    /**
     * The field, its getter and its setter all use this same spelling, so a rename must change all
     * three together.
     */
    private String rent_prieod_id;
    private String goods_content_id;

    public int getAmount() {
        return amount;
    }

    public String getAttr_id1() {
        return attr_id1;
    }

    public String getAttr_id2() {
        return attr_id2;
    }

    public int getCart_type() {
        return cart_type;
    }

    public String getCity() {
        return city;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoods_content_id() {
        return goods_content_id;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getRent_prieod_id() {
        return rent_prieod_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getTime_number() {
        return time_number;
    }

    public String getToken() {
        return token;
    }

    public int getTpl() {
        return tpl;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * userId and token are declared after the getters but behave like the other fields and start
     * null until their setters run.
     */
    private String userId;
    private String token;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAttr_id1(String attr_id1) {
        this.attr_id1 = attr_id1;
    }

    public void setAttr_id2(String attr_id2) {
        this.attr_id2 = attr_id2;
    }

    public void setCart_type(int cart_type) {
        this.cart_type = cart_type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoods_content_id(String goods_content_id) {
        this.goods_content_id = goods_content_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRent_prieod_id(String rent_prieod_id) {
        this.rent_prieod_id = rent_prieod_id;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTime_number(int time_number) {
        this.time_number = time_number;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTpl(int tpl) {
        this.tpl = tpl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
