/*
 * Holds a result made of one nested ActivityBean plus two ints, grow_id and is_coupon_limit. Both
 * classes are plain holders whose getters and setters only read or assign. activity stays null
 * until set, so callers must check it before reaching into the nested bean.
 */
package com.obredex.entity.remote.response;

public class PromoCodeBean {

    private ActivityBean activity;
    private int grow_id;
    /**
     * An int with no constants defined here; 0 is also what it holds when never set.
     */
    private int is_coupon_limit;

    public ActivityBean getActivity() {
        return activity;
    }

    public int getGrow_id() {
        return grow_id;
    }

    public int getIs_coupon_limit() {
        return is_coupon_limit;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setGrow_id(int grow_id) {
        this.grow_id = grow_id;
    }

    public void setIs_coupon_limit(int is_coupon_limit) {
        this.is_coupon_limit = is_coupon_limit;
    }

    /**
     * Static nested, so it can be created without an outer PromoCodeBean; it is tied to one only
     * through setActivity.
     */
    public static class ActivityBean {

        private int id;
        /**
         * amount, type and buy_type are Strings while the times are ints; nothing converts between
         * them.
         */
        private String amount;
        /**
         * start_time and end_time are not checked against each other, so an end before the start
         * is stored as given.
         */
        private int start_time;
        private int end_time;
        private String type;
        private String buy_type;
        private int enjoy;
        private int create_time;
        private int update_time;

        public int getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public String getType() {
            return type;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public int getEnjoy() {
            return enjoy;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }

        public void setEnjoy(int enjoy) {
            this.enjoy = enjoy;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }
}
