/*
 * Holds the fields of a read-plan request: credentials, a baby id, a list of study ids, and either
 * a plan id or a date, depending on which constructor is used. Both constructors take five
 * arguments with an int third, so the compiler tells them apart by the fourth argument, an int
 * baby id in one and a String date in the other. Every field can later be read or replaced through
 * its getter and setter.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class AddReadPlanParams {


    /**
     * token (string, optional),
     * user_id (string, optional): 用户id ,
     * user_read_plan_id (integer, optional): 书单id ,
     * user_baby_id (integer, optional): 用户宝宝id ,
     * user_study_ids (Array[integer], optional): 宝贝书籍id，多本用逗号(,)隔开)
     */

    private String token;
    private String user_id;
    private int user_read_plan_id;
    private int user_baby_id;
    private List<Integer> user_study_ids;
    /**
     * Set only by the second constructor or setDate; null otherwise.
     */
    private String date;


    /**
     * Leaves date null.
     */
    public AddReadPlanParams(String token, String user_id, int user_read_plan_id, int user_baby_id, List<Integer> user_study_ids) {
        this.token = token;
        this.user_id = user_id;
        this.user_read_plan_id = user_read_plan_id;
        this.user_baby_id = user_baby_id;
        this.user_study_ids = user_study_ids;

    }

    /**
     * Leaves user_read_plan_id at 0; here user_baby_id is the third argument, not the fourth as in
     * the other constructor.
     */
    public AddReadPlanParams(String token, String user_id, int user_baby_id, String date, List<Integer> user_study_ids) {
        this.token = token;
        this.user_id = user_id;
        this.user_baby_id = user_baby_id;
        this.date = date;
        this.user_study_ids = user_study_ids;
    }

    public String getDate() {
        return date;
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

    public int getUser_read_plan_id() {
        return user_read_plan_id;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<Integer> getUser_study_ids() {
        return user_study_ids;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setUser_read_plan_id(int user_read_plan_id) {
        this.user_read_plan_id = user_read_plan_id;
    }

    public void setUser_study_ids(List<Integer> user_study_ids) {
        this.user_study_ids = user_study_ids;
    }
}
