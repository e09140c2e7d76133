/*
 * Holds one order as plain data: an int status, store and merchant details, a rent_start_time to
 * rent_end_time span and payment fields. It also carries String and int markers for loss, damage,
 * claims and insurance, three sets of courier details, a list of BookItemBean, an ExpressOrderBean
 * and a list of inner ClaimInfoBean records. Each field has a getter and setter that store and
 * return it unchanged, and no method converts, validates or relates one field to another. Ints and
 * longs read 0, and all object fields read null, until their setters run.
 */
package com.obredex.entity.remote.response;

import com.obredex.entity.remote.response.BookOrderInfoBean.ExpressOrderBean;
import java.util.List;

public class BookOrderBean {

    /**
     * status is an int here, while ClaimInfoBean keeps its status as a String.
     */
    private int status;
    private String store_name;
    private int merchant_id;
    private String merchant_nickname;
    private String package_title;
    private String card_name;
    private String package_quota;
    private String book_id;
    /**
     * rent_start_time and rent_end_time are longs, while the time fields of ClaimInfoBean are
     * ints, so the two kinds of timestamps need converting before they are compared.
     */
    private long rent_start_time;
    private long rent_end_time;
    private int pay_type;
    /**
     * pay_amount is a String, as are lose_money and the ClaimInfoBean amount, so any sum or
     * comparison must parse them first and handle null or non-numeric text.
     */
    private String pay_amount;
    /**
     * is_purchased, is_lose and is_damage are Strings, unlike int markers such as is_spoil and
     * is_merchant_order, so code testing them must compare text rather than numbers.
     */
    private String is_purchased;
    private String is_lose;
    private String is_damage;

    private int is_claim_order;//是否是理赔单
    private int has_lose_money;//是否理赔过
    private String order_id;
    private String order_sn;
    /**
     * abnormal_status and returning are Strings whose values are kept exactly as given, whereas
     * status is an int.
     */
    private String abnormal_status;
    /**
     * Courier details come in three parallel trios, for return, order delivery and refund, each
     * with an express id, a company and a logistics name; each field is set and read on its own.
     */
    private String return_expressid;
    private String return_deliver_company;
    private String return_logistics_name;
    private String returning;
    private String order_deliver_expressid;
    private String order_deliver_company;
    private String order_logistics_name;
    private String refund_logistics_name;
    private String refund_deliver_expressid;
    private String refund_deliver_company;
    /**
     * claim_book is a single String, separate from the claim_info list and from books; nothing
     * here keeps them consistent.
     */
    private String claim_book;
    private int book_num;//书籍数量
    /**
     * is_spoil, is_merchant_order, is_claim_order, has_lose_money and is_had_insure are ints, so
     * they default to 0 when never set and accept any int, not just 0 and 1.
     */
    private int is_spoil;
    private int is_merchant_order; //是否入住店铺的单

    /**
     * is_had_insure is declared just below this getter; Java resolves the field regardless of
     * where it sits in the class body.
     */
    public int getIs_had_insure() {
        return is_had_insure;
    }

    public void setIs_had_insure(int is_had_insure) {
        this.is_had_insure = is_had_insure;
    }

    private int is_had_insure;//判断该单是否需要保险

    public List<ClaimInfoBean> getClaim_info() {
        return claim_info;
    }

    public void setClaim_info(List<ClaimInfoBean> claim_info) {
        this.claim_info = claim_info;
    }

    /**
     * claim_info holds inner ClaimInfoBean objects; the getter returns the stored list itself, and
     * the setter keeps the caller's reference.
     */
    private List<ClaimInfoBean> claim_info;
    private String lose_money;

    /**
     * books is a list of BookItemBean from the same package; it is independent of book_num, which
     * the setters never update from the list size.
     */
    private List<BookItemBean> books;
    /**
     * express_order stays null until it is set, so callers reading its fields must check it first.
     */
    private ExpressOrderBean express_order;


    public int getIs_spoil() {
        return is_spoil;
    }

    public void setIs_spoil(int is_spoil) {
        this.is_spoil = is_spoil;
    }

    public int getIs_merchant_order() {
        return is_merchant_order;
    }

    public void setIs_merchant_order(int is_merchant_order) {
        this.is_merchant_order = is_merchant_order;
    }

    public String getLose_money() {
        return lose_money;
    }

    public void setLose_money(String lose_money) {
        this.lose_money = lose_money;
    }


    public int getBook_num() {
        return book_num;
    }

    public void setBook_num(int book_num) {
        this.book_num = book_num;
    }

    public int getIs_claim_order() {
        return is_claim_order;
    }

    public void setIs_claim_order(int is_claim_order) {
        this.is_claim_order = is_claim_order;
    }

    public int getHas_lose_money() {
        return has_lose_money;
    }

    public void setHas_lose_money(int has_lose_money) {
        this.has_lose_money = has_lose_money;
    }

    public String getClaim_book() {
        return claim_book;
    }

    public void setClaim_book(String claim_book) {
        this.claim_book = claim_book;
    }

    public String getOrder_deliver_company() {
        return order_deliver_company;
    }

    public void setOrder_deliver_company(String order_deliver_company) {
        this.order_deliver_company = order_deliver_company;
    }

    public String getRefund_logistics_name() {
        return refund_logistics_name;
    }

    public void setRefund_logistics_name(String refund_logistics_name) {
        this.refund_logistics_name = refund_logistics_name;
    }

    public String getOrder_logistics_name() {
        return order_logistics_name;
    }

    public void setOrder_logistics_name(String order_logistics_name) {
        this.order_logistics_name = order_logistics_name;
    }

    public String getOrder_deliver_expressid() {
        return order_deliver_expressid;
    }

    public void setOrder_deliver_expressid(String order_deliver_expressid) {
        this.order_deliver_expressid = order_deliver_expressid;
    }

    public String getAbnormal_status() {
        return abnormal_status;
    }

    public void setAbnormal_status(String abnormal_status) {
        this.abnormal_status = abnormal_status;
    }

    public String getReturning() {
        return returning;
    }

    public void setReturning(String returning) {
        this.returning = returning;
    }

    public String getReturn_expressid() {
        return return_expressid;
    }

    public void setReturn_expressid(String return_expressid) {
        this.return_expressid = return_expressid;
    }

    public String getReturn_deliver_company() {
        return return_deliver_company;
    }

    public void setReturn_deliver_company(String return_deliver_company) {
        this.return_deliver_company = return_deliver_company;
    }

    public String getReturn_logistics_name() {
        return return_logistics_name;
    }

    public void setReturn_logistics_name(String return_logistics_name) {
        this.return_logistics_name = return_logistics_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getRefund_deliver_expressid() {
        return refund_deliver_expressid;
    }

    public void setRefund_deliver_expressid(String refund_deliver_expressid) {
        this.refund_deliver_expressid = refund_deliver_expressid;
    }

    public String getRefund_deliver_company() {
        return refund_deliver_company;
    }

    public void setRefund_deliver_company(String refund_deliver_company) {
        this.refund_deliver_company = refund_deliver_company;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getIs_lose() {
        return is_lose;
    }

    public void setIs_lose(String is_lose) {
        this.is_lose = is_lose;
    }

    public String getIs_damage() {
        return is_damage;
    }

    public void setIs_damage(String is_damage) {
        this.is_damage = is_damage;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getPackage_quota() {
        return package_quota;
    }

    public void setPackage_quota(String package_quota) {
        this.package_quota = package_quota;
    }

    public ExpressOrderBean getExpress_order() {
        return express_order;
    }

    public void setExpress_order(ExpressOrderBean express_order) {
        this.express_order = express_order;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_nickname() {
        return merchant_nickname;
    }

    public void setMerchant_nickname(String merchant_nickname) {
        this.merchant_nickname = merchant_nickname;
    }

    public String getPackage_title() {
        return package_title;
    }

    public void setPackage_title(String package_title) {
        this.package_title = package_title;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public long getRent_start_time() {
        return rent_start_time;
    }

    public void setRent_start_time(long rent_start_time) {
        this.rent_start_time = rent_start_time;
    }

    public long getRent_end_time() {
        return rent_end_time;
    }

    public void setRent_end_time(long rent_end_time) {
        this.rent_end_time = rent_end_time;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getIs_purchased() {
        return is_purchased;
    }

    public void setIs_purchased(String is_purchased) {
        this.is_purchased = is_purchased;
    }

    public String getOverdue_day() {
        return overdue_day;
    }

    public void setOverdue_day(String overdue_day) {
        this.overdue_day = overdue_day;
    }

    /**
     * overdue_day is a String, so a day count must be parsed before any arithmetic.
     */
    private String overdue_day;//逾期天数

    public List<BookItemBean> getBooks() {
        return books;
    }

    public void setBooks(List<BookItemBean> books) {
        this.books = books;
    }

    /**
     * ClaimInfoBean is an inner, non-static class, so each instance needs an enclosing
     * BookOrderBean (created as order.new ClaimInfoBean()) and keeps a hidden reference to it; the
     * nested beans in the other response classes here are static and need none.
     */
    public class ClaimInfoBean {

        private String status;
        private String amount;
        private String type;
        /**
         * update_time and create_time are ints that hold whatever whole number the setter
         * receives; no range is checked.
         */
        private int update_time;
        private int id;
        /**
         * order_id is an int here while the outer bean keeps its order_id as a String, so matching
         * a claim to its order needs a conversion.
         */
        private int order_id;
        private String order_type;
        private String remark;
        private String val;
        private int create_time;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }
    }
}
