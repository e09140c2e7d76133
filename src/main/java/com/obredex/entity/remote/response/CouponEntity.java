/*
 * Groups one page of CouponBean items with four int paging counters. The class only stores them
 * and does not check that data's size matches per_page or that current_page stays within
 * last_page.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class CouponEntity {

    private int current_page;
    /**
     * getData returns this same list reference, so callers see and make changes in place, and get
     * null when it was never set.
     */
    private List<CouponBean> data;
    private int last_page;
    private int per_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public List<CouponBean> getData() {
        return data;
    }

    public void setData(List<CouponBean> data) {
        this.data = data;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
