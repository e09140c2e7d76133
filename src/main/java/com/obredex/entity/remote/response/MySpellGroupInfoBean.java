/*
 * Holds one group entry from a remote response as plain fields with getters and setters. It stores
 * ids that tie it to a card, a group, a relation and a user group, along with a price, several
 * head counts, start, end and remaining times, and a status. card_info and product_info are typed
 * Object, and a static nested ProductInfoBean describes product details as its own bean. Nothing
 * here checks one value against another or derives one from another.
 */
package com.obredex.entity.remote.response;

public class MySpellGroupInfoBean {

    /**
     * all_number is text while join_number and success_number are ints, so comparing them needs
     * Integer.parseInt, which throws NumberFormatException when the text is not a whole number.
     */
    private String all_number;
    private int attend;//参团，数字
    private int card_id;
    /**
     * card_info is kept as Object, so whatever the response mapping puts here is stored as is;
     * callers must check its runtime type before casting.
     */
    private Object card_info;
    /**
     * start_time, end_time and surplus_time are separate ints; surplus_time is not computed from
     * end_time, so it is only as current as the response it came from.
     */
    private int end_time;
    private int group_id;
    /**
     * Held as text to keep the response's formatting, so parse it before doing arithmetic.
     */
    private String group_price;//价格
    private int group_type;
    private int join_number;
    private String name;
    /**
     * product_info, like card_info, is an untyped Object and gives callers no type information.
     */
    private Object product_info;
    private int relation_id;
    private int sold;
    private int start_time;
    private int status;
    private int success_number;
    private int surplus_time;
    /**
     * type is a String whereas group_type is an int, and neither is checked against a fixed set of
     * values here.
     */
    private String type;
    private int user_group_id;

    public String getAll_number() {
        return all_number;
    }

    public void setAll_number(String all_number) {
        this.all_number = all_number;
    }

    public int getAttend() {
        return attend;
    }

    public void setAttend(int attend) {
        this.attend = attend;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public Object getCard_info() {
        return card_info;
    }

    public void setCard_info(Object card_info) {
        this.card_info = card_info;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public int getJoin_number() {
        return join_number;
    }

    public void setJoin_number(int join_number) {
        this.join_number = join_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getProduct_info() {
        return product_info;
    }

    public void setProduct_info(Object product_info) {
        this.product_info = product_info;
    }

    public int getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSuccess_number() {
        return success_number;
    }

    public void setSuccess_number(int success_number) {
        this.success_number = success_number;
    }

    public int getSurplus_time() {
        return surplus_time;
    }

    public void setSurplus_time(int surplus_time) {
        this.surplus_time = surplus_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUser_group_id() {
        return user_group_id;
    }

    public void setUser_group_id(int user_group_id) {
        this.user_group_id = user_group_id;
    }


    /**
     * Static, so it can be created without a MySpellGroupInfoBean instance. It holds a product id,
     * image source, title, type, brand id and title, two attribute titles and a sales count.
     */
    public static class ProductInfoBean {


        private int product_id;
        private String product_src;
        private String product_title;
        private String type;
        private int brand_id;
        private String brand_title;
        private String attr1_title;
        private String attr2_title;
        /**
         * sales is an int and stays 0 when it is not set.
         */
        private int sales;

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_src() {
            return product_src;
        }

        public void setProduct_src(String product_src) {
            this.product_src = product_src;
        }

        public String getProduct_title() {
            return product_title;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_title() {
            return brand_title;
        }

        public void setBrand_title(String brand_title) {
            this.brand_title = brand_title;
        }

        public String getAttr1_title() {
            return attr1_title;
        }

        public void setAttr1_title(String attr1_title) {
            this.attr1_title = attr1_title;
        }

        public String getAttr2_title() {
            return attr2_title;
        }

        public void setAttr2_title(String attr2_title) {
            this.attr2_title = attr2_title;
        }
    }



}
