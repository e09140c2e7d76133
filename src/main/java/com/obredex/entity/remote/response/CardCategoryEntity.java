/*
 * Groups a list of CardCategoryBean entries with two text values, welfare and remark, using plain
 * getters and setters and no checks.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class CardCategoryEntity {

    private String welfare;
    private String remark;
    /**
     * Null until setCard is called; the list is stored and returned as given, so changes made
     * through getCard are seen by every holder of this object.
     */
    private List<CardCategoryBean> card;

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CardCategoryBean> getCard() {
        return card;
    }

    public void setCard(List<CardCategoryBean> card) {
        this.card = card;
    }

}
