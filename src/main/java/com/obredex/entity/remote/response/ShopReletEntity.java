/*
 * Pairs a ReletShopBean under goods_info with a list of RentPeriod entries under rent_period. Both
 * are held by reference and stay null until their setters are called.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ShopReletEntity {
    private ReletShopBean goods_info;
    private List<RentPeriod> rent_period;

    public ReletShopBean getGoods_info() {
        return goods_info;
    }

    public List<RentPeriod> getRent_period() {
        return rent_period;
    }

    public void setGoods_info(ReletShopBean goods_info) {
        this.goods_info = goods_info;
    }

    public void setRent_period(List<RentPeriod> rent_period) {
        this.rent_period = rent_period;
    }
}
