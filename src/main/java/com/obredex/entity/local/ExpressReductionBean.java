/*
 * Wraps a single nested ReductionBean that carries an id, title, min_money, freightMoney and
 * order_type; both classes only store values through getters and setters, with no checks.
 */
package com.obredex.entity.local;

public class ExpressReductionBean {

    /**
     * Null until setReduction is called, so callers of getReduction must handle null.
     */
    private ReductionBean reduction;

    public ReductionBean getReduction() {
        return reduction;
    }

    public void setReduction(ReductionBean reduction) {
        this.reduction = reduction;
    }

    public static class ReductionBean {

        private int    id;
        private String title;
        /**
         * min_money and freightMoney are Strings, so no threshold comparison or freight
         * calculation happens in this class; callers must parse them.
         */
        private String min_money;
        private String freightMoney;
        private String order_type;

        public String getFreightMoney() {
            return freightMoney;
        }

        public int getId() {
            return id;
        }

        public String getMin_money() {
            return min_money;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getTitle() {
            return title;
        }

        public void setFreightMoney(String freightMoney) {
            this.freightMoney = freightMoney;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMin_money(String min_money) {
            this.min_money = min_money;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
