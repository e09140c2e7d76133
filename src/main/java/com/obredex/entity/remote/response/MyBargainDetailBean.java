/*
 * Gathers a detail view into one object: a list of AidListBean entries, one BargainShowBean, a
 * list of HotBargainBean entries, a JudgeBean, two int counters, a phone string, an is_bargain
 * string and two fields typed only as Object. The three nested classes are independent data
 * holders; none refers to another or to the outer class, and nothing here computes or checks
 * values. HotBargainBean and BargainShowBean repeat many field names but share no supertype, so
 * code written for one cannot accept the other without copying fields across.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class MyBargainDetailBean {
    /**
     * This is null until setBargain_aid runs. The getter returns the same list instance that was
     * set, not a copy.
     */
    private List<AidListBean> bargain_aid;
    private BargainShowBean bargain_show;
    /**
     * card and product_info are typed as Object, so the compiler accepts any value. Readers must
     * check with instanceof and cast before use, and a wrong cast fails only at run time with
     * ClassCastException.
     */
    private Object card;
    private List<HotBargainBean> hot_bargain;
    /**
     * is_bargain is a String, while the other is_ fields in this file are ints, so tests on it
     * need equals rather than ==. JudgeBean keeps its own is_bargain, which is set separately from
     * this one.
     */
    private String is_bargain;
    private JudgeBean judge;
    private String owner_phone;
    /**
     * Both counters are int and read 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int product_bargain_can_buy;
    private int product_bargain_no_suc_can_buy;
    private Object product_info;

    public List<AidListBean> getBargain_aid() {
        return bargain_aid;
    }

    public BargainShowBean getBargain_show() {
        return bargain_show;
    }

    public Object getCard() {
        return card;
    }

    public List<HotBargainBean> getHot_bargain() {
        return hot_bargain;
    }

    public String getIs_bargain() {
        return is_bargain;
    }

    public JudgeBean getJudge() {
        return judge;
    }

    public String getOwner_phone() {
        return owner_phone;
    }

    public int getProduct_bargain_can_buy() {
        return product_bargain_can_buy;
    }

    public int getProduct_bargain_no_suc_can_buy() {
        return product_bargain_no_suc_can_buy;
    }

    public Object getProduct_info() {
        return product_info;
    }

    public void setBargain_aid(List<AidListBean> bargain_aid) {
        this.bargain_aid = bargain_aid;
    }

    public void setBargain_show(BargainShowBean bargain_show) {
        this.bargain_show = bargain_show;
    }

    public void setCard(Object card) {
        this.card = card;
    }

    public void setHot_bargain(List<HotBargainBean> hot_bargain) {
        this.hot_bargain = hot_bargain;
    }

    public void setIs_bargain(String is_bargain) {
        this.is_bargain = is_bargain;
    }

    public void setJudge(JudgeBean judge) {
        this.judge = judge;
    }

    public void setOwner_phone(String owner_phone) {
        this.owner_phone = owner_phone;
    }

    public void setProduct_bargain_can_buy(int product_bargain_can_buy) {
        this.product_bargain_can_buy = product_bargain_can_buy;
    }

    public void setProduct_bargain_no_suc_can_buy(int product_bargain_no_suc_can_buy) {
        this.product_bargain_no_suc_can_buy = product_bargain_no_suc_can_buy;
    }

    public void setProduct_info(Object product_info) {
        this.product_info = product_info;
    }

    /**
     * Element type of hot_bargain. It stores floor_price and old_price as strings, and id,
     * give_id, give_num, success, total, enjoy and enable_enjoy as ints; nothing relates the int
     * fields to each other.
     */
    public static class HotBargainBean {
        private int enable_enjoy;
        private int enjoy;
        /**
         * Prices stay as strings, so comparing floor_price with old_price needs parsing first.
         * Comparing the strings directly orders them by character, which puts "100" before "99".
         */
        private String floor_price;
        private int give_id;
        private String give_name;
        private int give_num;
        private String give_type;
        /**
         * id is separate from give_id, and the class uses neither for equality. equals is not
         * overridden, so instances compare by identity.
         */
        private int id;
        private String old_price;
        private String status;
        private int success;
        private String title;
        private int total;

        public int getEnable_enjoy() {
            return enable_enjoy;
        }

        public int getEnjoy() {
            return enjoy;
        }

        public String getFloor_price() {
            return floor_price;
        }

        public int getGive_id() {
            return give_id;
        }

        public String getGive_name() {
            return give_name;
        }

        public int getGive_num() {
            return give_num;
        }

        public String getGive_type() {
            return give_type;
        }

        public int getId() {
            return id;
        }

        public String getOld_price() {
            return old_price;
        }

        public String getStatus() {
            return status;
        }

        public int getSuccess() {
            return success;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public void setEnable_enjoy(int enable_enjoy) {
            this.enable_enjoy = enable_enjoy;
        }

        public void setEnjoy(int enjoy) {
            this.enjoy = enjoy;
        }

        public void setFloor_price(String floor_price) {
            this.floor_price = floor_price;
        }

        public void setGive_id(int give_id) {
            this.give_id = give_id;
        }

        public void setGive_name(String give_name) {
            this.give_name = give_name;
        }

        public void setGive_num(int give_num) {
            this.give_num = give_num;
        }

        public void setGive_type(String give_type) {
            this.give_type = give_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSuccess(int success) {
            this.success = success;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Holds four values: one String, is_bargain, and three ints, is_enjoy, is_get and is_owner.
     * The ints default to 0 and the string to null.
     */
    public static class JudgeBean {
        private String is_bargain;
        private int is_enjoy;
        private int is_get;
        private int is_owner;

        public String getIs_bargain() {
            return is_bargain;
        }

        public int getIs_enjoy() {
            return is_enjoy;
        }

        public int getIs_get() {
            return is_get;
        }

        public int getIs_owner() {
            return is_owner;
        }

        public void setIs_bargain(String is_bargain) {
            this.is_bargain = is_bargain;
        }

        public void setIs_enjoy(int is_enjoy) {
            this.is_enjoy = is_enjoy;
        }

        public void setIs_get(int is_get) {
            this.is_get = is_get;
        }

        public void setIs_owner(int is_owner) {
            this.is_owner = is_owner;
        }
    }

    /**
     * The single object held in bargain_show, and the largest field set in this file. It carries
     * ids (bargain_id, user_bargain_id, user_id, give_id), price strings, int time values and
     * several int totals. No field is derived from another, so surplus_give and surplus_time are
     * whatever their setters were given.
     */
    public static class BargainShowBean {
        private int bargain_id;
        /**
         * start_time, end_time, surplus_time and valid_time are int, while MyBargainListBean uses
         * long for start_time and end_time. Copying a long into these needs a cast, and a value
         * such as 3000000000 wraps to -1294967296.
         */
        private int end_time;
        private int enjoy;
        private int finish;
        private String floor_price;
        private int give_id;
        private String give_name;
        private int give_num;
        private String give_type;
        private String old_price;
        /**
         * price sits alongside floor_price and old_price, and all three are strings. Any
         * difference between them must be computed by the caller after parsing.
         */
        private String price;
        /**
         * show_img is a single string, unlike LibraryDetailBean's img_list, so it holds only one
         * image value.
         */
        private String show_img;
        private int start_time;
        private String status;
        private int surplus_give;
        private int surplus_time;
        private String title;
        private int total;
        /**
         * user_bargain_id is also an int in MyBargainListBean, so values from the two classes can
         * be compared directly with ==.
         */
        private int user_bargain_id;
        private int user_id;
        /**
         * user_total and total are separate ints, and nothing here checks that one stays within
         * the other.
         */
        private int user_total;
        private int valid_time;

        public int getBargain_id() {
            return bargain_id;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getEnjoy() {
            return enjoy;
        }

        public int getFinish() {
            return finish;
        }

        public String getFloor_price() {
            return floor_price;
        }

        public int getGive_id() {
            return give_id;
        }

        public String getGive_name() {
            return give_name;
        }

        public int getGive_num() {
            return give_num;
        }

        public String getGive_type() {
            return give_type;
        }

        public String getOld_price() {
            return old_price;
        }

        public String getPrice() {
            return price;
        }

        public String getShow_img() {
            return show_img;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public int getSurplus_give() {
            return surplus_give;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public int getUser_bargain_id() {
            return user_bargain_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_total() {
            return user_total;
        }

        public int getValid_time() {
            return valid_time;
        }

        public void setBargain_id(int bargain_id) {
            this.bargain_id = bargain_id;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setEnjoy(int enjoy) {
            this.enjoy = enjoy;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public void setFloor_price(String floor_price) {
            this.floor_price = floor_price;
        }

        public void setGive_id(int give_id) {
            this.give_id = give_id;
        }

        public void setGive_name(String give_name) {
            this.give_name = give_name;
        }

        public void setGive_num(int give_num) {
            this.give_num = give_num;
        }

        public void setGive_type(String give_type) {
            this.give_type = give_type;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setShow_img(String show_img) {
            this.show_img = show_img;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSurplus_give(int surplus_give) {
            this.surplus_give = surplus_give;
        }

        public void setSurplus_time(int surplus_time) {
            this.surplus_time = surplus_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUser_bargain_id(int user_bargain_id) {
            this.user_bargain_id = user_bargain_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_total(int user_total) {
            this.user_total = user_total;
        }

        public void setValid_time(int valid_time) {
            this.valid_time = valid_time;
        }
    }
}
