/*
 * Groups cart entries by store: a store id and name, the store's list of entries, and two local
 * flags, isChoose and isEdit, that this class never derives from the entries and that start false.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class CartListBean {

    private String store_id;
    private String store_name;
    /**
     * Null until set; the getter returns this same list object rather than a copy.
     */
    private List<CartShopBean> goodsList;
    private boolean isChoose;
    private boolean isEdit;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public List<CartShopBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CartShopBean> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
