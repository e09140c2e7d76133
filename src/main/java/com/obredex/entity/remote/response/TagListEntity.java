/*
 * Wraps a list of TagBean in shopList, which is null until setShopList is called; the getter
 * returns that same list.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class TagListEntity{

    private List<TagBean> shopList;

    public List<TagBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<TagBean> shopList) {
        this.shopList = shopList;
    }


}
