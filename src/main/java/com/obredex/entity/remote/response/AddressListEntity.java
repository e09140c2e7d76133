/*
 * One page of AddressBean results: the items in data plus the int counters current_page,
 * last_page, per_page and total. The counters default to 0. Nothing checks that current_page stays
 * within last_page or that data's size matches per_page.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class AddressListEntity {

    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * Stays null until setData is called, so callers must handle a missing list as well as an
     * empty one.
     */
    private List<AddressBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<AddressBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<AddressBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
