/*
 * Bundles what a group-buy detail screen reads: the group rules and prices, the card or product
 * sold, the group on show and several int status flags. All fields are read-only and come back
 * null or 0 when the data omits them. Three nested classes give the group, the product and the
 * shown group their own fields.
 */
package com.obredex.entity.remote.response;

import java.util.List;

/**
 * A group-buy activity: the group's rules and prices, the card or product it sells, and the group
 * shown to this user (show_group_status 0 ended, 1 joinable, 2 succeeded).
 */
public class SpellGroupDetailBean {

    private GroupInfoBean group_info;
    private CardInfoBean card_info;
    /**
     * Typed by the nested ProductInfoBean below, which shadows the top-level class of the same
     * name in this package.
     */
    private ProductInfoBean product_info;
    private ShowGroupBean show_group;
    /**
     * Any value other than 0, 1 or 2 matches none of the three documented states.
     */
    private int show_group_status;
    /**
     * pay_status and the is_ flags below are plain ints with no constants here; 0 is also what a
     * missing value reads as.
     */
    private int pay_status;
    private int is_join_group;
    private int is_start_launch;
    private int is_show_launch_list;

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public CardInfoBean getCard_info() {
        return card_info;
    }

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public ShowGroupBean getShow_group() {
        return show_group;
    }

    public int getShow_group_status() {
        return show_group_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getIs_join_group() {
        return is_join_group;
    }

    public int getIs_start_launch() {
        return is_start_launch;
    }

    public int getIs_show_launch_list() {
        return is_show_launch_list;
    }

    /**
     * type is "product" or "card"; relation_id is the product's id.
     */
    public static class GroupInfoBean {
        private String name;
        private String type;
        private int relation_id;
        /**
         * price and captain_price are strings, so comparing or subtracting them needs parsing
         * first.
         */
        private String price;
        private String captain_price;
        private String rules;
        /**
         * Kept as an int; a missing value reads as 0.
         */
        private int surplus_time;
        private int attend;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getRelation_id() {
            return relation_id;
        }

        public String getPrice() {
            return price;
        }

        public String getCaptain_price() {
            return captain_price;
        }

        public String getRules() {
            return rules;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public int getAttend() {
            return attend;
        }
    }

    /**
     * type "sham" marks a product shown with its own picture.
     */
    public static class ProductInfoBean {
        /**
         * Named like the top-level ProductInfoBean but has only these four fields, so the two
         * cannot be swapped.
         */
        private String type;
        private String product_src;
        private String brand_title;
        private String origin_price;

        public String getType() {
            return type;
        }

        public String getProduct_src() {
            return product_src;
        }

        public String getBrand_title() {
            return brand_title;
        }

        public String getOrigin_price() {
            return origin_price;
        }
    }

    /**
     * start_time and surplus_time are in seconds.
     */
    public static class ShowGroupBean {
        /**
         * captain_id is a String here, while SpellGroupDetailListBean keeps captain_id as an int.
         */
        private String captain_id;
        private String captain_phone;
        private int start_time;
        private int join_number;
        private int success_number;
        private int surplus_time;
        /**
         * Null when the data carries no list.
         */
        private List<AidListBean> aid_list;

        public String getCaptain_id() {
            return captain_id;
        }

        public String getCaptain_phone() {
            return captain_phone;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getJoin_number() {
            return join_number;
        }

        public int getSuccess_number() {
            return success_number;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public List<AidListBean> getAid_list() {
            return aid_list;
        }
    }
}
