/*
 * Holds three freight amounts as double, each 0.0 until set; no total or formula combining them
 * exists here.
 */
package com.obredex.entity.remote.response;

/**
 * 模板价格
 */
public class TplPriceEntity {

    /**
     * As binary floating point, amounts like 0.1 are approximate, so 0.1 + 0.2 gives
     * 0.30000000000000004. Round to two places before showing sums.
     */
    private double freight_continued_price;
    private double freight_door_cost;
    private double freight_first_price;

    public double getFreight_continued_price() {
        return freight_continued_price;
    }

    public double getFreight_door_cost() {
        return freight_door_cost;
    }

    public double getFreight_first_price() {
        return freight_first_price;
    }

    public void setFreight_continued_price(double freight_continued_price) {
        this.freight_continued_price = freight_continued_price;
    }

    public void setFreight_door_cost(double freight_door_cost) {
        this.freight_door_cost = freight_door_cost;
    }

    public void setFreight_first_price(double freight_first_price) {
        this.freight_first_price = freight_first_price;
    }
}
