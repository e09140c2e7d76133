/*
 * Holds one sign-in entry: a token, a user id, an int user_baby_id, an optional plan_id, date,
 * remark and show strings, and a list of SignInBean items. The two constructors differ only in
 * plan_id: the eight-argument one sets it, and the seven-argument one leaves it at 0. show has no
 * getter or setter, so only the constructors can set it.
 */
package com.obredex.entity.remote.request;

import com.obredex.entity.remote.response.SignInBean;

import java.util.List;

public class SignInParams {

    private String token;

    private String user_id;
    private int user_baby_id;
    private int plan_id;

    private String date;
    private String remark;
    private String show;

    private List<SignInBean> sign_list;

    /**
     * The argument order differs from the field order: plan_id comes after remark, and show comes
     * last.
     */
    public SignInParams(String token, String user_id, int user_baby_id, String date, String remark, int plan_id, List<SignInBean> sign_list, String show) {
        this.token = token;
        this.user_id = user_id;
        this.user_baby_id = user_baby_id;
        this.date = date;
        this.remark = remark;
        this.plan_id = plan_id;
        // Stores the caller's list reference, so changes to that list after construction are
        // visible here, and a null list stays null.
        this.sign_list = sign_list;
        this.show = show;
    }

    /**
     * Leaves plan_id at 0; callers that need a plan must use the other constructor or call
     * setPlan_id afterwards.
     */
    public SignInParams(String token, String user_id, int user_baby_id, String date, String remark, List<SignInBean> sign_list, String show) {
        this.token = token;
        this.user_id = user_id;
        this.user_baby_id = user_baby_id;
        this.date = date;
        this.remark = remark;
        this.sign_list = sign_list;
        this.show = show;
    }

    public String getDate() {
        return date;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public String getRemark() {
        return remark;
    }

    public List<SignInBean> getSign_list() {
        return sign_list;
    }

    public String getToken() {
        return token;
    }

    public int getUser_baby_id() {
        return user_baby_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSign_list(List<SignInBean> sign_list) {
        this.sign_list = sign_list;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_baby_id(int user_baby_id) {
        this.user_baby_id = user_baby_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
