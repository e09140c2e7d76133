/*
 * Holds a shareable coupon: amount, coupon number and intro text, all kept as strings. An amount
 * such as "5.00" must be parsed before any arithmetic, and coupon_no is empty in the sample.
 */
package com.obredex.entity.remote.response;

public class ShareCouEntity {

    /**
     * amount : 5.00
     * coupon_no :
     * intro : 5元优惠券（满20元可用）
     */

    private String amount;
    private String coupon_no;
    private String intro;

    public String getAmount() {
        return amount;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public String getIntro() {
        return intro;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
