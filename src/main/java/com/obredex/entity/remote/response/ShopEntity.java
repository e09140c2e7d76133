/*
 * Holds one page of the shop listing plus a hasNext flag. The flag is stored as sent and is not
 * derived here. In the sample, current_page 1 and last_page 2 agree with hasNext true, but nothing
 * in this class keeps them consistent.
 */
package com.obredex.entity.remote.response;

public class ShopEntity {
    /**
     * shopList : {"current_page":1,"data":[{"goodsId":"DZ181000013","goodsName":"宋史","rentPrice":"0.20","goodsFace":"FnguRRu0OtiGU4vfX7lI0jZ66wPN?imageView2/1/w/640/h/640","region":"北京市/北京市/丰台区","rent_period_type":1,"act_end_time":"","act_price":"0.00","serviceSign":["免费上门","押金可退","7天无理由归还","支持租期调整","节日赠品"]}],"last_page":2,"per_page":20,"total":31}
     * hasNext : true
     */

    private ShopListEntity shopList;
    private boolean hasNext;

    public ShopListEntity getShopList() {
        return shopList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setShopList(ShopListEntity shopList) {
        this.shopList = shopList;
    }
}
