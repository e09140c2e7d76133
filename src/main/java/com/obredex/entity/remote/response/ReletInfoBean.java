/*
 * A data holder of eleven fields: four double amounts, five long time values and two ints. Each is
 * read and written through a direct getter and setter, and no value is computed from another
 * anywhere in the class.
 */
package com.obredex.entity.remote.response;

public class ReletInfoBean {


    /**
     * actual_price : 756.0
     * couponPrice : 0.0
     * order_apply_relet_time : 1547308249
     * order_goods_rent_time : 1547194779
     * order_goods_return_time : 1490854692
     * order_pay_time : 1547194779
     * order_refuse_relet_time : 1490854688
     * order_time_number : 2
     * relet_price : 105.7
     * relet_type : 4
     * storeCouponPrice : 0.2
     */

    private double actual_price;
    /**
     * Field names mix snake_case and camelCase, and the accessors follow each name as written, so
     * getCouponPrice sits beside getActual_price.
     */
    private double couponPrice;
    /**
     * The five time fields are long, so values like 1547308249 from the sample fit with room to
     * spare, unlike the int time fields in ReadingSignInListBean.
     */
    private long order_apply_relet_time;
    private long order_goods_rent_time;
    private long order_goods_return_time;
    private long order_pay_time;
    private long order_refuse_relet_time;
    private int order_time_number;
    /**
     * relet_price, actual_price and the two coupon amounts are stored independently, so any total
     * or discount has to be worked out by the caller.
     */
    private double relet_price;
    /**
     * relet_type is a bare int; this class attaches no meaning to its values.
     */
    private int relet_type;
    private double storeCouponPrice;

    public double getActual_price() {
        return actual_price;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public long getOrder_apply_relet_time() {
        return order_apply_relet_time;
    }

    public long getOrder_goods_rent_time() {
        return order_goods_rent_time;
    }

    public long getOrder_goods_return_time() {
        return order_goods_return_time;
    }

    public long getOrder_pay_time() {
        return order_pay_time;
    }

    public long getOrder_refuse_relet_time() {
        return order_refuse_relet_time;
    }

    public int getOrder_time_number() {
        return order_time_number;
    }

    public double getRelet_price() {
        return relet_price;
    }

    public int getRelet_type() {
        return relet_type;
    }

    public double getStoreCouponPrice() {
        return storeCouponPrice;
    }

    public void setActual_price(double actual_price) {
        this.actual_price = actual_price;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setOrder_apply_relet_time(long order_apply_relet_time) {
        this.order_apply_relet_time = order_apply_relet_time;
    }

    public void setOrder_goods_rent_time(long order_goods_rent_time) {
        this.order_goods_rent_time = order_goods_rent_time;
    }

    public void setOrder_goods_return_time(long order_goods_return_time) {
        this.order_goods_return_time = order_goods_return_time;
    }

    public void setOrder_pay_time(long order_pay_time) {
        this.order_pay_time = order_pay_time;
    }

    public void setOrder_refuse_relet_time(long order_refuse_relet_time) {
        this.order_refuse_relet_time = order_refuse_relet_time;
    }

    public void setOrder_time_number(int order_time_number) {
        this.order_time_number = order_time_number;
    }

    public void setRelet_price(double relet_price) {
        this.relet_price = relet_price;
    }

    public void setRelet_type(int relet_type) {
        this.relet_type = relet_type;
    }

    public void setStoreCouponPrice(double storeCouponPrice) {
        this.storeCouponPrice = storeCouponPrice;
    }
}
