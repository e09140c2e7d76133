/*
 * Holds a category id, a name and a list of ShopBean goods. It has no constructor, so it is filled
 * and read only through its setters and getters, and each field stays null until set.
 */
package com.obredex.entity.remote.request;

import com.obredex.entity.remote.response.ShopBean;

import java.util.List;

public class ChannelDetEntity {

    private List<ShopBean> goods;
    private String category_id;
    private String name;

    public String getCategory_id() {
        return category_id;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<ShopBean> getGoods() {
        return goods;
    }

    public String getName() {
        return name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setGoods(List<ShopBean> goods) {
        this.goods = goods;
    }

    public void setName(String name) {
        this.name = name;
    }
}
