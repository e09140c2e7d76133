package com.obredex.entity.local;

import java.util.List;

/**
 * The shop's category icons.
 */
public class ProductIconListBean {

    private List<ProductIconList> product_icon_list;

    public List<ProductIconList> getProduct_icon_list() {
        return product_icon_list;
    }

    public static class ProductIconList {
        private String logo;
        private String name;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
