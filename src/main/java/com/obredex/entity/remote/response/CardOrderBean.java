/*
 * Pairs an order identifier string with a pay amount held as a double, using plain accessors and
 * no validation.
 */
package com.obredex.entity.remote.response;

public class CardOrderBean {

    private String order_sn;
    /**
     * A double, so a decimal amount such as 0.1 may not be exact in binary.
     */
    private double pay_amount;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public double getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(double pay_amount) {
        this.pay_amount = pay_amount;
    }
}
