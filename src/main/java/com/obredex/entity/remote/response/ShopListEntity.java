/*
 * Holds one page of goods summaries with its paging numbers, all stored as received and not
 * computed here. In the sample, total 31 with per_page 20 gives ceil(31 / 20) = 2 pages, matching
 * last_page 2; with current_page 1, one more page remains. All ints read 0 and data reads null
 * until set.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ShopListEntity {
    /**
     * current_page : 1
     * data : [{"goodsId":"DZ181000013","goodsName":"宋史","rentPrice":"0.20","goodsFace":"FnguRRu0OtiGU4vfX7lI0jZ66wPN?imageView2/1/w/640/h/640","region":"北京市/北京市/丰台区","rent_period_type":1,"act_end_time":"","act_price":"0.00","serviceSign":["免费上门","押金可退","7天无理由归还","支持租期调整","节日赠品"]}]
     * last_page : 2
     * per_page : 20
     * total : 31
     */

    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<ShopBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<ShopBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<ShopBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
