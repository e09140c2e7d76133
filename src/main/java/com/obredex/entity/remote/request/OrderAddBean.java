/*
 * A mutable bean used as each element of the info lists in the order add and relet holders. It
 * combines address, freight amounts, rental period, sinceId, cart, coupon and time values, each
 * read and written through plain getters and setters. No method computes or validates anything,
 * and the freight parts are stored separately and never summed here.
 */
package com.obredex.entity.remote.request;

public class OrderAddBean {

    private int goodsAmount;
    private String addressId;
    /**
     * The three freight amounts are independent doubles; nothing here adds them or enforces that
     * any is non-negative.
     */
    private double freight_first_price;
    private double freight_continued_price;
    private double freight_door_cost;
    /**
     * This is the only field whose accessors use a different spelling. getRentPeriodId and
     * setRentPeriodId read and write it, so tools that derive property names from accessors see
     * rentPeriodId while the field itself is rent_period_id.
     */
    private String rent_period_id;
    private String sinceId;
    /**
     * An int that stays 0 when it is not set.
     */
    private int cart_tpl;
    private String cartId;
    private int order_time_number;
    private String coupon_no;
    private String store_coupon_no;
    /**
     * Both times are longs that default to 0, and no relation between them, such as return after
     * rent, is checked.
     */
    private long rentTime;
    private long returnTime;
    private String message;

    public String getAddressId() {
        return addressId;
    }

    public String getCartId() {
        return cartId;
    }

    public int getCart_tpl() {
        return cart_tpl;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public double getFreight_continued_price() {
        return freight_continued_price;
    }

    public double getFreight_door_cost() {
        return freight_door_cost;
    }

    public double getFreight_first_price() {
        return freight_first_price;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public String getMessage() {
        return message;
    }

    public int getOrder_time_number() {
        return order_time_number;
    }

    public String getRentPeriodId() {
        return rent_period_id;
    }

    public long getRentTime() {
        return rentTime;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public String getSinceId() {
        return sinceId;
    }

    public String getStore_coupon_no() {
        return store_coupon_no;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setCart_tpl(int cart_tpl) {
        this.cart_tpl = cart_tpl;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public void setFreight_continued_price(double freight_continued_price) {
        this.freight_continued_price = freight_continued_price;
    }

    public void setFreight_door_cost(double freight_door_cost) {
        this.freight_door_cost = freight_door_cost;
    }

    public void setFreight_first_price(double freight_first_price) {
        this.freight_first_price = freight_first_price;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder_time_number(int order_time_number) {
        this.order_time_number = order_time_number;
    }

    public void setRentPeriodId(String rent_period_id) {
        this.rent_period_id = rent_period_id;
    }

    public void setRentTime(long rentTime) {
        this.rentTime = rentTime;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    public void setSinceId(String sinceId) {
        this.sinceId = sinceId;
    }

    public void setStore_coupon_no(String store_coupon_no) {
        this.store_coupon_no = store_coupon_no;
    }
}
