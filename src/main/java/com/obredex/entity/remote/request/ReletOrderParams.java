/*
 * A mutable bean for a relet request, with eight string fields covering card, coupon, order,
 * score, order type and renewal days, each exposed through a plain getter and setter.
 */
package com.obredex.entity.remote.request;

public class ReletOrderParams {

    private String user_id;
    private String token;
    private String card_id;
    private String coupon_no;
    private String order_id;
    /**
     * score and order_type are also strings. None of the eight fields has a default, so unset ones
     * remain null.
     */
    private String score;
    private String order_type;
    /**
     * Held as a string, so a day count such as 7 is passed as "7" and is never parsed or
     * range-checked here.
     */
    private String renew_days;

    public String getCard_id() {
        return card_id;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getRenew_days() {
        return renew_days;
    }

    public String getScore() {
        return score;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setRenew_days(String renew_days) {
        this.renew_days = renew_days;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
