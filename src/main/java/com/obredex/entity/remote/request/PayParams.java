/*
 * A mutable bean with compact one-line accessors for a user id, a token, an order number and two
 * int codes. type and payMethod stay 0 until set, and no accessor checks their values.
 */
package com.obredex.entity.remote.request;

public class PayParams {

    private String userId;
    private String token;
    private int type;
    private String orderSn;
    private int payMethod;

    public String getOrderSn() {return orderSn;}

    public int getPayMethod() {return payMethod;}

    public String getToken() {return token;}

    public int getType() {return type;}

    public String getUserId() {return userId;}

    public void setOrderSn(String orderSn) {this.orderSn = orderSn;}

    public void setPayMethod(int payMethod) {this.payMethod = payMethod;}

    public void setToken(String token) {this.token = token;}

    public void setType(int type) {this.type = type;}

    public void setUserId(String userId) {this.userId = userId;}
}
