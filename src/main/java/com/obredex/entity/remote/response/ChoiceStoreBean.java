/*
 * Describes one store for a selection list: its id, name, header image, background image and a
 * StoreGoodsBean list of its goods. All identifiers and image references are strings, and the
 * accessors neither copy the goods list nor check it for null, so callers share the list that was
 * set.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ChoiceStoreBean {

    private String store_id;
    private String store_name;
    private String store_header;
    private String bg_img;
    private List<StoreGoodsBean> goods;

    public String getBg_img() {
        return bg_img;
    }

    public List<StoreGoodsBean> getGoods() {
        return goods;
    }

    public String getStore_header() {
        return store_header;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public void setGoods(List<StoreGoodsBean> goods) {
        this.goods = goods;
    }

    public void setStore_header(String store_header) {
        this.store_header = store_header;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

}
