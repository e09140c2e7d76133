/*
 * Holds a count and a list of BookBean entries through plain getters and setters; item_num is
 * stored separately and is never derived from the list's size.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class BookPackageItemListBean {

    private int item_num;
    private List<BookBean> item_list;

    public int getItem_num() {
        return item_num;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public List<BookBean> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<BookBean> item_list) {
        this.item_list = item_list;
    }

}
