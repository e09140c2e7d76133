/*
 * Mutable holder for search request parameters: the caller fills fields through setters and reads
 * them back through getters, and nothing here validates or combines the values. Until set, the int
 * fields read 0 and the String and List fields read null. Each setter stores the caller's
 * reference as given, so changing a list after passing it in also changes what the matching getter
 * returns.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class SearchBookParams {
    /**
     * page and page_number are separate ints with no link between them in this class; both default
     * to 0.
     */
    private int page;
    private String token;
    private String user_id;
    private int page_number;
    private String class_type;
    /**
     * Category ids are stored as boxed Integer values. The list is null until setCategory_arr is
     * called, so readers must check it before iterating.
     */
    private List<Integer> category_arr;

    private int merchant_id;
    /**
     * The start date is kept as a raw string; no format is parsed or checked here.
     */
    private String start_date;
    /**
     * Only an int is stored; which number selects which order is decided outside this class.
     */
    private int order_method;//排序
    private String title;
    /**
     * Age bounds are strings, so comparing them as numbers needs parsing by the reader. Both null
     * and empty strings can reach these fields.
     */
    private String age_max;
    private String age_min;

    /**
     * Extra conditions are held as ConditionBean elements; the field is null until
     * setCommon_params is called.
     */
    private List<ConditionBean> common_params;

    public String getAge_max() {
        return age_max;
    }

    public String getAge_min() {
        return age_min;
    }

    public List<Integer> getCategory_arr() {
        return category_arr;
    }

    public String getClass_type() {
        return class_type;
    }

    public List<ConditionBean> getCommon_params() {
        return common_params;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public int getOrder_method() {
        return order_method;
    }

    public int getPage() {
        return page;
    }

    public int getPage_number() {
        return page_number;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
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

    public void setCategory_arr(List<Integer> category_arr) {
        this.category_arr = category_arr;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public void setCommon_params(List<ConditionBean> common_params) {
        this.common_params = common_params;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setOrder_method(int order_method) {
        this.order_method = order_method;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
