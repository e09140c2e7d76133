/*
 * Holds two String values, goodsFace and goods_rentlist_name, with direct getters and setters.
 */
package com.obredex.entity.remote.response;

public class RentListBean {
    /**
     * goods_rentlist_name : Whisper Wisp Bralette (Mint)
     */
    private String goodsFace;
    /**
     * Only goods_rentlist_name appears in the sample above; goodsFace uses camelCase and stays
     * null unless set.
     */
    private String goods_rentlist_name;

    public String getGoodsFace() {
        return goodsFace;
    }

    public String getGoods_rentlist_name() {
        return goods_rentlist_name;
    }

    public void setGoodsFace(String goodsFace) {
        this.goodsFace = goodsFace;
    }

    public void setGoods_rentlist_name(String goods_rentlist_name) {
        this.goods_rentlist_name = goods_rentlist_name;
    }

}
