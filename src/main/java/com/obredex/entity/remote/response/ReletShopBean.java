/*
 * Holds four id values as Strings with direct getters and setters and nothing else.
 */
package com.obredex.entity.remote.response;

public class ReletShopBean {
    /**
     * color_id : 29
     * goods_content_id : 582
     * order_goods_id : 18196
     * size_id : 71
     */
    private String color_id;
    /**
     * Although the sample shows numeric ids, all four are Strings, so they must be compared with
     * equals rather than ==, and sorting them as text puts "100" before "29".
     */
    private String goods_content_id;
    private String order_goods_id;
    private String size_id;

    public String getColor_id() {
        return color_id;
    }

    public String getGoods_content_id() {
        return goods_content_id;
    }

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setGoods_content_id(String goods_content_id) {
        this.goods_content_id = goods_content_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

}
