/*
 * Holds a rent price, a deposit, two freight amounts and a list of shipping options, each option
 * being a nested ExpressListBean. Every member is a plain field with a getter and setter. No
 * amount is computed, checked or rounded here, so callers see exactly what was set.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class BookPriceBean {

    private double rent_price;
    private double deposit;
    /**
     * Stays null until setExpress_list is called, so a caller must treat null and an empty list as
     * separate cases before iterating.
     */
    private List<ExpressListBean> express_list;
    /**
     * choose_freight and freight are independent doubles; nothing here keeps one in step with the
     * other.
     */
    private double choose_freight;
    private double freight;

    public double getChoose_freight() {
        return choose_freight;
    }

    public void setChoose_freight(double choose_freight) {
        this.choose_freight = choose_freight;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getRent_price() {
        return rent_price;
    }

    public void setRent_price(double rent_price) {
        this.rent_price = rent_price;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public List<ExpressListBean> getExpress_list() {
        return express_list;
    }

    public void setExpress_list(List<ExpressListBean> express_list) {
        this.express_list = express_list;
    }

    /**
     * One shipping option with code, name, src and price. Unlike the outer class's double amounts,
     * every field here is a String.
     */
    public static class ExpressListBean {

        private String code;
        private String name;
        private String src;
        /**
         * Held as text, so any sum with the outer class's doubles needs parsing by the caller, and
         * a non-numeric value would fail there rather than here.
         */
        private String price;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
