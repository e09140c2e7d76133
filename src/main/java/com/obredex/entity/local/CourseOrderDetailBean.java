/*
 * Wraps one course order in a nested OrderInfoBean reached through getOrder_info; neither class
 * computes anything, they only store and return values. Money fields are Strings while score is an
 * int, and times mix long fields (start_time, end_time, create_time, update_time) with int ones
 * (pay_time, course_cancel_time), so callers convert field by field. order_info is null until set,
 * so check it before reading any order field.
 */
package com.obredex.entity.local;

public class CourseOrderDetailBean {
    /**
     * Null until setOrder_info is called; getOrder_info returns the same object, so edits to it
     * change this wrapper's order.
     */
    private OrderInfoBean order_info;

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    /**
     * Static, so it can be built without an outer CourseOrderDetailBean and attached later with
     * setOrder_info.
     */
    public static class OrderInfoBean {
        /**
         * id is a String while user_id, merchant_id and course_plan_id are ints, so joining this
         * order to those records means converting one side.
         */
        private String id;
        private String order_sn;
        private int user_id;
        private String user_identity;
        private int merchant_id;
        private String merchant_nickname;
        private int course_plan_id;
        private String date;
        private String course_time;
        /**
         * These two are longs, wider than the int pay_time below; mixing them in arithmetic
         * promotes the int to long.
         */
        private long start_time;
        private long end_time;
        /**
         * Every money value here is text and none is derived from another; for example, pay_amount
         * is not computed as amount minus coupon_amount in this class. Parsing with BigDecimal
         * keeps exact cents, so "10.00" minus "2.50" gives exactly 7.50.
         */
        private String amount;
        private String coupon_amount;
        private String discount_amount;
        private String score_amount;
        private int score;
        private String pay_amount;
        /**
         * Reads 0 when never set, the same as an explicit 0.
         */
        private int coupon_use_id;
        /**
         * pay_type is a String here but an int in CardOrderBean, so code shared between the two
         * needs a conversion.
         */
        private String pay_type;
        /**
         * A String status; compare it with equals, since == checks identity.
         */
        private String status;
        /**
         * An int flag with no range check; any value passed to setCan_refund is kept.
         */
        private int can_refund;
        private String trade_no;
        /**
         * An int, unlike the long create_time and update_time, so values above 2147483647 cannot
         * be held.
         */
        private int pay_time;
        private int course_cancel_time;
        private long update_time;
        private long create_time;
        private String logo;
        private String title;
        /**
         * Free text with no fixed set of values in this class.
         */
        private String platform;

        public String getAmount() {
            return amount;
        }

        public int getCan_refund() {
            return can_refund;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public int getCoupon_use_id() {
            return coupon_use_id;
        }

        public int getCourse_cancel_time() {
            return course_cancel_time;
        }

        public int getCourse_plan_id() {
            return course_plan_id;
        }

        public String getCourse_time() {
            return course_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getDate() {
            return date;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public String getMerchant_nickname() {
            return merchant_nickname;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public int getPay_time() {
            return pay_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPlatform() {
            return platform;
        }

        public int getScore() {
            return score;
        }

        public String getScore_amount() {
            return score_amount;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_identity() {
            return user_identity;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCan_refund(int can_refund) {
            this.can_refund = can_refund;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public void setCoupon_use_id(int coupon_use_id) {
            this.coupon_use_id = coupon_use_id;
        }

        public void setCourse_cancel_time(int course_cancel_time) {
            this.course_cancel_time = course_cancel_time;
        }

        public void setCourse_plan_id(int course_plan_id) {
            this.course_plan_id = course_plan_id;
        }

        public void setCourse_time(String course_time) {
            this.course_time = course_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
        }

        public void setMerchant_nickname(String merchant_nickname) {
            this.merchant_nickname = merchant_nickname;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        /**
         * Stores the text as given; no number format is checked, so an empty or non-numeric string
         * fails only when a caller parses it.
         */
        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public void setPay_time(int pay_time) {
            this.pay_time = pay_time;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setScore_amount(String score_amount) {
            this.score_amount = score_amount;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_identity(String user_identity) {
            this.user_identity = user_identity;
        }
    }
}
