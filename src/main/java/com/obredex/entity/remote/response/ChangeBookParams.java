/*
 * Holds the fields of a book-list query as a mutable bean: a user id, a token, age bounds, a type
 * code, a title, a page number, a list of ConditionBean entries and a list of book ids. It has no
 * logic; each getter returns its field as stored and each setter overwrites it.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ChangeBookParams {

    private String user_id;
    private String token;
    /**
     * Both age bounds are kept as strings, so nothing here checks that they are numbers or that
     * min is below max.
     */
    private String age_max;
    private String age_min;
    private int type;
    private String title;
    /**
     * Starts at 1 rather than 0, so an instance that never calls setPage reports page 1.
     */
    private int page=1;
    private List<ConditionBean> common_params;
    private List<String> book_ids;

    public String getAge_max() {
        return age_max;
    }

    public String getAge_min() {
        return age_min;
    }

    public List<String> getBook_ids() {
        return book_ids;
    }

    public List<ConditionBean> getCommon_params() {
        return common_params;
    }

    public int getPage() {
        return page;
    }

    public String getTitle() {
        return title;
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

    public void setAge_max(String age_max) {
        this.age_max = age_max;
    }

    public void setAge_min(String age_min) {
        this.age_min = age_min;
    }

    public void setBook_ids(List<String> book_ids) {
        this.book_ids = book_ids;
    }

    public void setCommon_params(List<ConditionBean> common_params) {
        this.common_params = common_params;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTitle(String title) {
        this.title = title;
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
