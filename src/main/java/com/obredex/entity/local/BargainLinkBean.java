/*
 * Groups bargain data into one mutable object graph: an owner record, a judge record and a show
 * record as nested static classes, plus a list of AidListBean and a list of HotBargainBean, beside
 * three plain strings. None of these types holds logic, since each field is only written by its
 * setter and read by its getter, so nothing is checked, derived or defaulted beyond what Java
 * gives an unset field. Object and list fields read null and int fields read 0 until a setter
 * runs, and callers must allow for both. The nested classes are static, so each can be built and
 * filled without an outer instance.
 */
package com.obredex.entity.local;

import com.obredex.entity.remote.response.AidListBean;

import java.util.List;

/**
 * Holds references, not copies: each setter stores the object or list it is given and each getter
 * hands back that same instance.
 */
public class BargainLinkBean {

    private OwnerInfoBean owner_info;
    /**
     * is_bargain is a String here and in JudgeBean, while JudgeBean's is_get, is_owner and
     * is_enjoy are int, so tests on it must compare text with equals rather than with == or
     * numeric checks.
     */
    private String is_bargain;
    private String owner_phone;
    private JudgeBean judge;
    private String card;
    private BargainShowBean bargain_show;
    /**
     * The element type comes from the remote response package, unlike the other nested types,
     * which are declared in this class, so any change to AidListBean changes the shape of this
     * list too.
     */
    private List<AidListBean> bargain_aid;
    private List<HotBargainBean> hot_bargain;

    public OwnerInfoBean getOwner_info() {
        return owner_info;
    }

    public String getIs_bargain() {
        return is_bargain;
    }

    public String getOwner_phone() {
        return owner_phone;
    }

    public JudgeBean getJudge() {
        return judge;
    }

    public String getCard() {
        return card;
    }

    public BargainShowBean getBargain_show() {
        return bargain_show;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean's
     * list; it returns null when setBargain_aid was never called or was given null.
     */
    public List<AidListBean> getBargain_aid() {
        return bargain_aid;
    }

    public List<HotBargainBean> getHot_bargain() {
        return hot_bargain;
    }

    public void setOwner_info(OwnerInfoBean owner_info) {
        this.owner_info = owner_info;
    }

    public void setIs_bargain(String is_bargain) {
        this.is_bargain = is_bargain;
    }

    public void setOwner_phone(String owner_phone) {
        this.owner_phone = owner_phone;
    }

    public void setJudge(JudgeBean judge) {
        this.judge = judge;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setBargain_show(BargainShowBean bargain_show) {
        this.bargain_show = bargain_show;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * through getBargain_aid.
     */
    public void setBargain_aid(List<AidListBean> bargain_aid) {
        this.bargain_aid = bargain_aid;
    }

    public void setHot_bargain(List<HotBargainBean> hot_bargain) {
        this.hot_bargain = hot_bargain;
    }

    /**
     * All three fields are Strings that read null until set, and user_phone gets no format check.
     */
    public static class OwnerInfoBean {

        private String nickname;
        private String face;
        private String user_phone;

        public String getNickname() {
            return nickname;
        }

        public String getFace() {
            return face;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }
    }

    /**
     * Mixes a String is_bargain with three int fields; an int field that was never set reads 0, so
     * a 0 cannot be told apart from an absent value.
     */
    public static class JudgeBean {

        private String is_bargain;
        private int is_get;
        private int is_owner;
        private int is_enjoy;

        public String getIs_bargain() {
            return is_bargain;
        }

        public int getIs_get() {
            return is_get;
        }

        public int getIs_owner() {
            return is_owner;
        }

        public int getIs_enjoy() {
            return is_enjoy;
        }

        public void setIs_bargain(String is_bargain) {
            this.is_bargain = is_bargain;
        }

        public void setIs_get(int is_get) {
            this.is_get = is_get;
        }

        public void setIs_owner(int is_owner) {
            this.is_owner = is_owner;
        }

        public void setIs_enjoy(int is_enjoy) {
            this.is_enjoy = is_enjoy;
        }
    }

    /**
     * The four price-like fields, floor_price, old_price, price and bargained_price, are Strings,
     * so any arithmetic on them needs parsing first and no rounding or validation happens here;
     * times and counts are int.
     */
    public static class BargainShowBean {

        private String title;
        private String show_img;
        private String status;
        /**
         * start_time, end_time and valid_time are 32-bit ints, so no value above 2147483647 fits,
         * and nothing here relates them; for example, end_time is never checked to be after
         * start_time.
         */
        private int start_time;
        private int end_time;
        private int valid_time;
        private int total;
        /**
         * Because prices are text, comparing them as strings misorders them: "9.9".compareTo("10")
         * is positive since '9' sorts after '1', so parse both before comparing.
         */
        private String floor_price;
        private String old_price;
        private int user_id;
        private int enjoy;
        private String price;
        private String give_type;
        private int give_id;
        private String give_name;
        private int give_num;
        private int surplus_give;
        /**
         * surplus_time and surplus_give are stored as given and are not recomputed from end_time,
         * give_num or any other field.
         */
        private int surplus_time;
        private String bargained_price;
        private int finish;
        private int bargain_id;
        private String rules;
        /**
         * user_bargain_id is a separate int from bargain_id, and user_total is separate from
         * total; no code here keeps any of them in step.
         */
        private int user_bargain_id;
        private int user_total;

        public String getTitle() {
            return title;
        }

        public String getShow_img() {
            return show_img;
        }

        public String getStatus() {
            return status;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getValid_time() {
            return valid_time;
        }

        public int getTotal() {
            return total;
        }

        public String getFloor_price() {
            return floor_price;
        }

        public String getOld_price() {
            return old_price;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getEnjoy() {
            return enjoy;
        }

        public String getPrice() {
            return price;
        }

        public String getGive_type() {
            return give_type;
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

        public int getSurplus_give() {
            return surplus_give;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public String getBargained_price() {
            return bargained_price;
        }

        public int getFinish() {
            return finish;
        }

        public int getBargain_id() {
            return bargain_id;
        }

        public String getRules() {
            return rules;
        }

        public int getUser_bargain_id() {
            return user_bargain_id;
        }

        public int getUser_total() {
            return user_total;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShow_img(String show_img) {
            this.show_img = show_img;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setValid_time(int valid_time) {
            this.valid_time = valid_time;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setFloor_price(String floor_price) {
            this.floor_price = floor_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setEnjoy(int enjoy) {
            this.enjoy = enjoy;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setGive_type(String give_type) {
            this.give_type = give_type;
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

        public void setSurplus_give(int surplus_give) {
            this.surplus_give = surplus_give;
        }

        public void setSurplus_time(int surplus_time) {
            this.surplus_time = surplus_time;
        }

        public void setBargained_price(String bargained_price) {
            this.bargained_price = bargained_price;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public void setBargain_id(int bargain_id) {
            this.bargain_id = bargain_id;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public void setUser_bargain_id(int user_bargain_id) {
            this.user_bargain_id = user_bargain_id;
        }

        public void setUser_total(int user_total) {
            this.user_total = user_total;
        }
    }

    /**
     * Repeats several field names of BargainShowBean, such as title, the two prices, the give_
     * fields, total, enjoy and status, but it is a separate class with no link to it, so a change
     * to one is not carried to the other.
     */
    public static class HotBargainBean {

        private int id;
        /**
         * enable_enjoy and success are int rather than boolean, so any int is accepted and an
         * unset one reads 0.
         */
        private int enable_enjoy;
        private String title;
        private String old_price;
        private String floor_price;
        private String give_type;
        private int give_id;
        private String give_name;
        private int give_num;
        private int total;
        private int enjoy;
        private String status;
        private int success;

        public int getId() {
            return id;
        }

        public int getEnable_enjoy() {
            return enable_enjoy;
        }

        public String getTitle() {
            return title;
        }

        public String getOld_price() {
            return old_price;
        }

        public String getFloor_price() {
            return floor_price;
        }

        public String getGive_type() {
            return give_type;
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

        public int getTotal() {
            return total;
        }

        public int getEnjoy() {
            return enjoy;
        }

        public String getStatus() {
            return status;
        }

        public int getSuccess() {
            return success;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setEnable_enjoy(int enable_enjoy) {
            this.enable_enjoy = enable_enjoy;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setFloor_price(String floor_price) {
            this.floor_price = floor_price;
        }

        public void setGive_type(String give_type) {
            this.give_type = give_type;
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

        public void setTotal(int total) {
            this.total = total;
        }

        public void setEnjoy(int enjoy) {
            this.enjoy = enjoy;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSuccess(int success) {
            this.success = success;
        }
    }

}
