/*
 * Holds the fields for a pay request: user id, token, order_sn, pay_method and type. It can be
 * built empty and then filled through setters, or built in one call with all five values.
 */
package com.obredex.entity.remote.request;

public class BookPayParams {

    private String user_id;
    private String token;
    private String order_sn;
    private int pay_method;
    private int type;


    /**
     * Leaves the Strings null and pay_method and type at 0 until the setters run.
     */
    public BookPayParams() {
    }

    public BookPayParams(String user_id, String token, String order_sn, int pay_method, int type) {
        this.user_id = user_id;
        this.token = token;
        this.order_sn = order_sn;
        this.pay_method = pay_method;
        this.type = type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getPay_method() {
        return pay_method;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
