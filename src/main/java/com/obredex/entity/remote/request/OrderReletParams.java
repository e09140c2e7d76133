/*
 * Has the same shape as the order add holder plus an order_id, with a getter and a setter for each
 * field.
 */
package com.obredex.entity.remote.request;

import java.util.ArrayList;
import java.util.List;

public class OrderReletParams {

    private String order_id;
    private String token;
    private String userId;
    /**
     * Typed as ArrayList for setInfo but returned as List by getInfo; the caller shares the same
     * list object, which is not copied.
     */
    private ArrayList<OrderAddBean> info;

    public List<OrderAddBean> getInfo() {
        return info;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setInfo(ArrayList<OrderAddBean> info) {
        this.info = info;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
