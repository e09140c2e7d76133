/*
 * Carries one coupon's number, name, amount, minimum-use amount and type as plain fields with
 * matching getters and setters and no logic.
 */
package com.obredex.entity.remote.response;

public class StoreCouBean {

    private String coupon_no;
    private String coupon_name;
    /**
     * amount and use_minimal_amount are strings, so comparing an order total against the minimum
     * needs parsing by the caller; type is an int that reads 0 when unset.
     */
    private String amount;
    private String use_minimal_amount;
    private int type;

    public String getAmount() {
        return amount;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public int getType() {
        return type;
    }

    public String getUse_minimal_amount() {
        return use_minimal_amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUse_minimal_amount(String use_minimal_amount) {
        this.use_minimal_amount = use_minimal_amount;
    }
}
