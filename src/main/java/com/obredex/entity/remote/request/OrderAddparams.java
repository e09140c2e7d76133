/*
 * Wraps a user id, a token and a list of order add beans.
 */
package com.obredex.entity.remote.request;

import java.util.ArrayList;
import java.util.List;

public class OrderAddparams {

    private String userId;
    private String token;
    /**
     * Declared as ArrayList, and setInfo requires one, while getInfo hands the same object back
     * typed as List; no copy is made either way.
     */
    private ArrayList<OrderAddBean> info;

    public List<OrderAddBean> getInfo() {
        return info;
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
