/*
 * Carries one goods entry shown in a channel: ids, name, main picture, a rent period type and a
 * rent price. The accessors store and return values unchanged.
 */
package com.obredex.entity.remote.response;

public class ChannelGoodsBean {

    private String goods_activity_id;
    private String goods_id;
    private String goods_main_pic;
    private String goods_name;
    /**
     * An int code that reads 0 until setRent_period_type is called; no range is enforced here.
     */
    private int rent_period_type;
    /**
     * The price is held as a string, so any arithmetic on it needs parsing first.
     */
    private String rent_price;

    public String getGoods_activity_id() {
        return goods_activity_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_main_pic() {
        return goods_main_pic;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getRent_period_type() {
        return rent_period_type;
    }

    public String getRent_price() {
        return rent_price;
    }

    public void setGoods_activity_id(String goods_activity_id) {
        this.goods_activity_id = goods_activity_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_main_pic(String goods_main_pic) {
        this.goods_main_pic = goods_main_pic;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setRent_period_type(int rent_period_type) {
        this.rent_period_type = rent_period_type;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }
}
