package com.obredex.entity.remote.response;

import java.util.List;

/**
 * Holds one page of OrderBean rows together with the paging numbers current_page, last_page,
 * per_page and total.
 */
public class MyOrderListEntity {

    /**
     * Nothing here checks that current_page is at most last_page or that data holds at most
     * per_page rows, so callers deciding whether to load more must compare these values
     * themselves.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<OrderBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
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

    public List<OrderBean> getData() {
        return data;
    }

    public void setData(List<OrderBean> data) {
        this.data = data;
    }
}
