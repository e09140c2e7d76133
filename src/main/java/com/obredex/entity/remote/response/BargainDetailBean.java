/*
 * Holds one bargain record's values as mutable fields, each reached through a get/set pair that
 * reads or assigns the field directly with no checks, conversion or derived state. The nested
 * JudgeBean groups four more int values and is attached through the judge field. Nothing here
 * enforces relations between fields or any call order. A new instance has every int at 0 and every
 * reference at null until something assigns them.
 */
package com.obredex.entity.remote.response;

public class BargainDetailBean {
    private int bargain_id;
    /**
     * Typed as Object, so the runtime type is whatever the filling code supplies. Readers must
     * test or cast before use and must expect null, the default.
     */
    private Object card;
    /**
     * Time-like values here are plain ints stored as given, with no unit conversion. Nothing
     * checks that start_time comes before end_time or that surplus_time lies between them.
     */
    private int end_time;
    private int enjoy;
    /**
     * Prices such as this and old_price are kept as text, so no arithmetic or rounding happens
     * here. Callers that compare or subtract them must parse them first and handle null or
     * malformed strings.
     */
    private String floor_price;
    private int give_id;
    private String give_name;
    private int give_num;
    private String give_type;
    /**
     * Null until set, so chained calls like getJudge().getIs_success() need a null check first.
     */
    private JudgeBean judge;
    private String old_price;
    private int product_bargain_can_buy;
    /**
     * Held untyped like card, so readers must cast or type-check it.
     */
    private Object product_info;
    private String show_img;
    private int start_time;
    private String status;
    private int success;
    private int surplus_give;
    private int surplus_time;
    private String title;
    private int total;
    private int valid_time;

    public int getBargain_id() {
        return bargain_id;
    }

    public Object getCard() {
        return card;
    }

    public int getEnd_time() {
        return end_time;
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

    public JudgeBean getJudge() {
        return judge;
    }

    public String getOld_price() {
        return old_price;
    }

    public int getProduct_bargain_can_buy() {
        return product_bargain_can_buy;
    }

    public Object getProduct_info() {
        return product_info;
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

    public int getSuccess() {
        return success;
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

    public int getValid_time() {
        return valid_time;
    }

    public void setBargain_id(int bargain_id) {
        this.bargain_id = bargain_id;
    }

    public void setCard(Object card) {
        this.card = card;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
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

    /**
     * Stores the given reference itself, so later changes to that JudgeBean show through getJudge.
     */
    public void setJudge(JudgeBean judge) {
        this.judge = judge;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public void setProduct_bargain_can_buy(int product_bargain_can_buy) {
        this.product_bargain_can_buy = product_bargain_can_buy;
    }

    public void setProduct_info(Object product_info) {
        this.product_info = product_info;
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

    public void setSuccess(int success) {
        this.success = success;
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

    public void setValid_time(int valid_time) {
        this.valid_time = valid_time;
    }

    /**
     * Static nested, so it can be built without an enclosing BargainDetailBean and then attached
     * or replaced through setJudge. Its four ints default to 0 and change only through its own
     * setters.
     */
    public static class JudgeBean {
        private int have_give;
        private int is_enjoy;
        private int is_start_bargain;
        private int is_success;

        public int getHave_give() {
            return have_give;
        }

        public int getIs_enjoy() {
            return is_enjoy;
        }

        public int getIs_start_bargain() {
            return is_start_bargain;
        }

        public int getIs_success() {
            return is_success;
        }

        public void setHave_give(int have_give) {
            this.have_give = have_give;
        }

        public void setIs_enjoy(int is_enjoy) {
            this.is_enjoy = is_enjoy;
        }

        public void setIs_start_bargain(int is_start_bargain) {
            this.is_start_bargain = is_start_bargain;
        }

        public void setIs_success(int is_success) {
            this.is_success = is_success;
        }
    }
}
