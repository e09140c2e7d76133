/*
 * Maps each payment option to an int method code and a string name. WxPay and BookCardWxPay share
 * the name "weixin" but differ in code (8 and 2), so a lookup by name alone cannot tell them
 * apart.
 */
package com.obredex.entity.local;

public enum  PayMethod {
    WxPay(8, "weixin"),
    BookCardWxPay(2, "weixin"),
    AliPay(12, "alipay"),
    WxPayPoints(17, "weixin_points");

    private int method;
    private String payName;

    PayMethod(int method, String payName) {
        this.method = method;
        this.payName = payName;
    }

    public int getMethod() {
        return method;
    }

    public String getName() {
        return payName;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setName(String payName) {
        this.payName = payName;
    }
}
