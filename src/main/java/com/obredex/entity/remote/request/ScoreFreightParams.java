/*
 * Wraps a list of per-item entries, each a product id with an optional count, cart entry id and
 * sku id, all kept as strings.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class ScoreFreightParams {
    private List<ScoreFreightBean> sku_list;

    public ScoreFreightParams(List<ScoreFreightBean> sku_list) {
        // Keeps the caller's list reference, so later changes to that list show up here, and a
        // null list stays null.
        this.sku_list = sku_list;
    }

    public static class ScoreFreightBean{

        private String product_id;
        private String num;

        private String product_cart_id;
        private String sku_id;

        /**
         * Sets only product_id and leaves num, product_cart_id and sku_id null.
         */
        public ScoreFreightBean(String product_id) {
            this.product_id = product_id;
        }

        public ScoreFreightBean(String product_id, String num, String product_cart_id, String sku_id) {
            this.product_id = product_id;
            this.num = num;
            this.product_cart_id = product_cart_id;
            this.sku_id = sku_id;
        }
    }
}
