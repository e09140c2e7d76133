/*
 * Holds the fields for a book list request: intention, title, credentials, a list id, category ids
 * and a list of AgeBean entries. It has no constructor, so it starts empty and each field is
 * filled through its own setter. Until then, Strings and lists are null and recommend_booklist_id
 * is 0.
 */
package com.obredex.entity.remote.request;

import com.obredex.entity.remote.response.AgeBean;

import java.util.ArrayList;
import java.util.List;

public class CreateBookListParams {

    private String intention;
    private String title;
    private String token;
    private String user_id;
    private int recommend_booklist_id;
    private List<Integer> category_ids;
    private ArrayList<AgeBean> age_arr;
    /**
     * Separate from user_id: setUser_id and setUserId each fill only their own field, so a caller
     * must set whichever one the request needs.
     */
    private String userId;


    public ArrayList<AgeBean> getAge_arr() {
        return age_arr;
    }

    public List<Integer> getCategory_ids() {
        return category_ids;
    }

    public String getIntention() {
        return intention;
    }

    public int getRecommend_booklist_id() {
        return recommend_booklist_id;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Takes an ArrayList rather than a List, unlike setCategory_ids, so callers must pass that
     * concrete type.
     */
    public void setAge_arr(ArrayList<AgeBean> age_arr) {
        this.age_arr = age_arr;
    }

    public void setCategory_ids(List<Integer> category_ids) {
        this.category_ids = category_ids;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public void setRecommend_booklist_id(int recommend_booklist_id) {
        this.recommend_booklist_id = recommend_booklist_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
