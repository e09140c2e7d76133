/*
 * Describes one card entry for CardOrderParams: card id, coupon id, count and score, all set once
 * in the constructor.
 */
package com.obredex.entity.remote.request;

public class CardsBean {
    
    /**
     * card_id : 矩阵card_id
     * obredex_coupon : 券id
     * num : 卡数量
     * score : 会员分数
     */

    private String card_id;
    private String obredex_coupon;
    private int num;
    /**
     * Declared as long, unlike num, so values beyond the int range still fit.
     */
    private long score;

    public CardsBean(String card_id, String obredex_coupon, int num, long score) {
        this.card_id = card_id;
        this.obredex_coupon = obredex_coupon;
        this.num = num;
        this.score = score;
    }

}
