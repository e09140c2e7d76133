/*
 * Holds a goodsId String, a hasNext flag and a nested RevertEntity whose list carries the
 * RevertSelBean entries.
 */
package com.obredex.entity.remote.response;

public class RevertSelEntity {
    /**
     * goodsId : 2370
     * hasNext : false
     * revert : {"data":[{"revert_id":"6904",
     */

    private String goodsId;
    private boolean hasNext;
    private RevertEntity revert;

    public String getGoodsId() {
        return goodsId;
    }

    public RevertEntity getRevert() {
        return revert;
    }

    /**
     * The boolean getter takes the is-prefix form, giving isHasNext; hasNext is false until set.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setRevert(RevertEntity revert) {
        this.revert = revert;
    }


}
