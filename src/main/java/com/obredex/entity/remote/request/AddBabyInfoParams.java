/*
 * Holds the user id, login token and a list of BabyInfoBean entries for one request; the
 * constructor fills all three fields, and the getters and setters read or replace them afterwards.
 */
package com.obredex.entity.remote.request;

import com.obredex.entity.remote.response.BabyInfoBean;

import java.util.List;

public class AddBabyInfoParams {

    private String user_id;
    private String token;
    private List<BabyInfoBean> baby_info;

    /**
     * Arguments come in the order token, user_id, list, which differs from the field order, so
     * callers must pass the token first.
     */
    public AddBabyInfoParams(String token, String user_id, List<BabyInfoBean> baby_info) {
        this.token = token;
        this.user_id = user_id;
        this.baby_info = baby_info;
    }

    public List<BabyInfoBean> getBaby_info() {
        return baby_info;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBaby_info(List<BabyInfoBean> baby_info) {
        this.baby_info = baby_info;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
