/*
 * A read-only holder for a list of icon entries, each an id, logo and name; nothing here assigns
 * them, so unset values stay null or 0.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * The shop's category icons; an icon's id is the category the mall search opens with.
 */
public class ProductIconListBean {

    /**
     * Null, not empty, when never filled.
     */
    private List<ProductIconList> product_icon_list;

    public List<ProductIconList> getProduct_icon_list() {
        return product_icon_list;
    }

    public static class ProductIconList {
        private int id;
        private String logo;
        private String name;

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
