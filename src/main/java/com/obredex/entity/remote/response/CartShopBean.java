/*
 * Describes one cart entry with identifiers, attribute strings, location strings, rental period
 * values, time values and an activity price, plus two local flags. Every member is a plain getter
 * or setter with no validation, so each value is whatever was last assigned or its language
 * default. No member reads or changes another field, so related values such as counts and limits
 * stay consistent only if callers keep them so.
 */
package com.obredex.entity.remote.response;

public class CartShopBean {

    /**
     * Both flags start false and are read and written only through isChoose, isEdit and their
     * setters; no entry data changes them.
     */
    private boolean isChoose;
    private boolean isEdit;

    /**
     * act_end_time, cart_start_time and cart_end_time are longs with no unit fixed here, and
     * nothing checks that a start comes before its end.
     */
    private long act_end_time;
    /**
     * This is the only price held as a double; rent_period_now_rent_price is a string, so the two
     * cannot be compared without parsing it.
     */
    private double act_price;
    private String cart_city;
    /**
     * cart_content_good_amount, goods_max_count and number are separate ints, and no setter checks
     * one against another, so any upper limit must be enforced by the caller.
     */
    private int cart_content_good_amount;
    private String cart_content_goods_attr_id1;
    private String cart_content_goods_attr_id2;
    private String cart_content_goods_id;
    private String cart_content_id;
    private long cart_end_time;
    private String cart_goods_content_id;
    private String cart_province;
    private String cart_region;
    private String cart_since_id;
    private long cart_start_time;
    private int cart_time_number;
    private int cart_tpl;
    private String goodsFace;
    private String goodsName;
    private int goods_max_count;
    /**
     * An int rather than a boolean, and this class does not define which values count as invalid.
     */
    private int is_invalid;
    private String key1;
    private String key2;
    private int number;
    /**
     * Kept as a string, so a null or non-numeric value passes through unchanged until some caller
     * parses it.
     */
    private String rent_period_now_rent_price;
    /**
     * An int code whose meaning is not defined in this class.
     */
    private int rent_period_type;
    private String vlaue1;
    private String vlaue2;

    public long getAct_end_time() {
        return act_end_time;
    }

    public double getAct_price() {
        return act_price;
    }

    public String getCart_city() {
        return cart_city;
    }

    public int getCart_content_good_amount() {
        return cart_content_good_amount;
    }

    public String getCart_content_goods_attr_id1() {
        return cart_content_goods_attr_id1;
    }

    public String getCart_content_goods_attr_id2() {
        return cart_content_goods_attr_id2;
    }

    public String getCart_content_goods_id() {
        return cart_content_goods_id;
    }

    public String getCart_content_id() {
        return cart_content_id;
    }

    public long getCart_end_time() {
        return cart_end_time;
    }

    public String getCart_goods_content_id() {
        return cart_goods_content_id;
    }

    public String getCart_province() {
        return cart_province;
    }

    public String getCart_region() {
        return cart_region;
    }

    public String getCart_since_id() {
        return cart_since_id;
    }

    public long getCart_start_time() {
        return cart_start_time;
    }

    public int getCart_time_number() {
        return cart_time_number;
    }

    public int getCart_tpl() {
        return cart_tpl;
    }

    public String getGoodsFace() {
        return goodsFace;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoods_max_count() {
        return goods_max_count;
    }

    public int getIs_invalid() {
        return is_invalid;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public int getNumber() {
        return number;
    }

    public String getRent_period_now_rent_price() {
        return rent_period_now_rent_price;
    }

    public int getRent_period_type() {
        return rent_period_type;
    }

    public String getVlaue1() {
        return vlaue1;
    }

    public String getVlaue2() {
        return vlaue2;
    }

    /**
     * The getter follows the boolean-property pattern, so the accessor is isChoose() and not
     * getIsChoose(); the matching setter is setChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setAct_end_time(long act_end_time) {
        this.act_end_time = act_end_time;
    }

    public void setAct_price(double act_price) {
        this.act_price = act_price;
    }

    public void setCart_city(String cart_city) {
        this.cart_city = cart_city;
    }

    public void setCart_content_good_amount(int cart_content_good_amount) {
        this.cart_content_good_amount = cart_content_good_amount;
    }

    public void setCart_content_goods_attr_id1(String cart_content_goods_attr_id1) {
        this.cart_content_goods_attr_id1 = cart_content_goods_attr_id1;
    }

    public void setCart_content_goods_attr_id2(String cart_content_goods_attr_id2) {
        this.cart_content_goods_attr_id2 = cart_content_goods_attr_id2;
    }

    public void setCart_content_goods_id(String cart_content_goods_id) {
        this.cart_content_goods_id = cart_content_goods_id;
    }

    public void setCart_content_id(String cart_content_id) {
        this.cart_content_id = cart_content_id;
    }

    public void setCart_end_time(long cart_end_time) {
        this.cart_end_time = cart_end_time;
    }

    public void setCart_goods_content_id(String cart_goods_content_id) {
        this.cart_goods_content_id = cart_goods_content_id;
    }

    public void setCart_province(String cart_province) {
        this.cart_province = cart_province;
    }

    public void setCart_region(String cart_region) {
        this.cart_region = cart_region;
    }

    public void setCart_since_id(String cart_since_id) {
        this.cart_since_id = cart_since_id;
    }

    public void setCart_start_time(long cart_start_time) {
        this.cart_start_time = cart_start_time;
    }

    public void setCart_time_number(int cart_time_number) {
        this.cart_time_number = cart_time_number;
    }

    public void setCart_tpl(int cart_tpl) {
        this.cart_tpl = cart_tpl;
    }

    /**
     * Assigns the field directly; the parameter name differs from the field, so no this qualifier
     * is needed.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setGoodsFace(String goodsFace) {
        this.goodsFace = goodsFace;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoods_max_count(int goods_max_count) {
        this.goods_max_count = goods_max_count;
    }

    public void setIs_invalid(int is_invalid) {
        this.is_invalid = is_invalid;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setRent_period_now_rent_price(String rent_period_now_rent_price) {
        this.rent_period_now_rent_price = rent_period_now_rent_price;
    }

    public void setRent_period_type(int rent_period_type) {
        this.rent_period_type = rent_period_type;
    }

    public void setVlaue1(String vlaue1) {
        this.vlaue1 = vlaue1;
    }

    public void setVlaue2(String vlaue2) {
        this.vlaue2 = vlaue2;
    }
}
