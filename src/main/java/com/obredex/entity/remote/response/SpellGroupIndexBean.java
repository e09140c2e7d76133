/*
 * Holds one record of a group offer as plain mutable fields, with one getter and one setter per
 * field and no logic between them, plus a nested ProductInfoBean with its own product fields.
 * Nothing is checked or derived: each setter stores its argument as given and each getter returns
 * it unchanged. Unset int fields read as 0 and unset String and Object fields read as null, so
 * callers cannot tell a missing value from a zero. Field names keep their snake_case spelling,
 * which any name-based mapping onto this class relies on.
 */
package com.obredex.entity.remote.response;

public class SpellGroupIndexBean {

    private int id;
    private String name;
    private String type;
    private int relation_id;
    /**
     * Prices are kept as strings, so no numeric parsing or rounding happens here; a caller doing
     * arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String price;
    private String captain_price;
    /**
     * start_time and end_time are plain ints that this class never compares, so any check that the
     * start comes before the end is left to callers.
     */
    private int start_time;
    private int end_time;
    private String banner_img;
    private int status;
    private int card_id;
    private String share_img;
    private int create_id;
    private int enjoy;
    private int launch;
    private int total;
    /**
     * total, attend, success_number and sold are independent counters; nothing here keeps one
     * within another, so a caller that needs such a bound must check it.
     */
    private int attend;
    private int success_number;
    private int sold;
    private int hours;
    /**
     * surplus_time and hours are stored as given and never recomputed from start_time, end_time or
     * the current time, so they stay fixed until a setter changes them.
     */
    private int surplus_time;
    private int is_enjoy;
    /**
     * is_status is a String while is_enjoy and status are ints, so code testing it must use string
     * equality rather than ==.
     */
    private String is_status;
    /**
     * product_info and card_info are typed as Object, so whatever is stored comes back with no
     * static type and callers must check and cast it before use; the nested ProductInfoBean is not
     * the declared type of product_info.
     */
    private Object product_info;
    private Object card_info;



    public int getAttend() {
        return attend;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public String getCaptain_price() {
        return captain_price;
    }

    public int getCard_id() {
        return card_id;
    }

    public Object getCard_info() {
        return card_info;
    }

    public int getCreate_id() {
        return create_id;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getEnjoy() {
        return enjoy;
    }

    public int getHours() {
        return hours;
    }

    public int getId() {
        return id;
    }

    public int getIs_enjoy() {
        return is_enjoy;
    }

    public String getIs_status() {
        return is_status;
    }

    public int getLaunch() {
        return launch;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public Object getProduct_info() {
        return product_info;
    }

    public int getRelation_id() {
        return relation_id;
    }

    public String getShare_img() {
        return share_img;
    }

    public int getSold() {
        return sold;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public int getSuccess_number() {
        return success_number;
    }

    public int getSurplus_time() {
        return surplus_time;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public void setAttend(int attend) {
        this.attend = attend;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public void setCaptain_price(String captain_price) {
        this.captain_price = captain_price;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public void setCard_info(Object card_info) {
        this.card_info = card_info;
    }

    public void setCreate_id(int create_id) {
        this.create_id = create_id;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setEnjoy(int enjoy) {
        this.enjoy = enjoy;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_enjoy(int is_enjoy) {
        this.is_enjoy = is_enjoy;
    }

    public void setIs_status(String is_status) {
        this.is_status = is_status;
    }

    public void setLaunch(int launch) {
        this.launch = launch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_info(Object product_info) {
        this.product_info = product_info;
    }

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess_number(int success_number) {
        this.success_number = success_number;
    }

    public void setSurplus_time(int surplus_time) {
        this.surplus_time = surplus_time;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested, so it holds no reference to an enclosing SpellGroupIndexBean and can be
     * created on its own; like the outer class it only stores and returns values.
     */
    public static class ProductInfoBean {

        private String product_title;
        private String product_src;
        private String attr1_title;
        private String attr2_title;
        /**
         * sales, brand_id and product_id are primitive ints that read 0 until set, so 0 cannot be
         * told apart from an absent value.
         */
        private int sales;
        private int brand_id;
        private String brand_title;
        private int product_id;
        /**
         * This type field is separate from the outer class's type field; setting one never changes
         * the other.
         */
        private String type;

        public String getAttr1_title() {
            return attr1_title;
        }


        public String getAttr2_title() {
            return attr2_title;
        }


        public int getBrand_id() {
            return brand_id;
        }


        public String getBrand_title() {
            return brand_title;
        }


        public int getProduct_id() {
            return product_id;
        }


        public String getProduct_src() {
            return product_src;
        }


        public String getProduct_title() {
            return product_title;
        }


        public int getSales() {
            return sales;
        }


        public String getType() {
            return type;
        }


        public void setAttr1_title(String attr1_title) {
            this.attr1_title = attr1_title;
        }

        public void setAttr2_title(String attr2_title) {
            this.attr2_title = attr2_title;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrand_title(String brand_title) {
            this.brand_title = brand_title;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProduct_src(String product_src) {
            this.product_src = product_src;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
