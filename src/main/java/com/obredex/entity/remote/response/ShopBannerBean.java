/*
 * Holds one banner image of a goods item: goodsFace is an image key with a query suffix, and
 * goods_is_main_pic is an int flag. In the ShopInfoEntity sample, only the last of four banners
 * has the flag set to 1.
 */
package com.obredex.entity.remote.response;

public class ShopBannerBean {
    /**
     * goodsFace : FvcEb81QgH9kcRY34JFiPos0pt70?imageView2/1/w/640/h/640
     * goods_is_main_pic : 0
     */

    private String goodsFace;
    private int goods_is_main_pic;

    public String getGoodsFace() {
        return goodsFace;
    }

    public int getGoods_is_main_pic() {
        return goods_is_main_pic;
    }

    public void setGoodsFace(String goodsFace) {
        this.goodsFace = goodsFace;
    }

    public void setGoods_is_main_pic(int goods_is_main_pic) {
        this.goods_is_main_pic = goods_is_main_pic;
    }
}
