/*
 * Holds one response record as plain mutable fields, each with a getter and a setter, and does no
 * work of its own. Money values are kept as String; ids, counters and times as int; the three
 * return_* values as Object; and line items as lists of BookItemBean or LiquidatedBean. Fields are
 * named in snake_case, so a mapper that binds by field name matches keys with the same spelling.
 * Nothing is validated or derived here, and parsing amounts or reading codes and times is left to
 * callers.
 */
package com.obredex.entity.remote.response;

import com.obredex.entity.local.LiquidatedBean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every object field starts
 * as null and every int as 0 until a setter or a deserializer fills it.
 */
public class CompenSateBreakBean {

    /**
     * order_sn is text while order_id further down is an int, so the two identifiers have
     * different types and this class never links them.
     */
    private String order_sn;
    /**
     * A plain int code with no meaning attached here; when it is never set it reads as 0, which a
     * caller cannot tell apart from a real 0.
     */
    private int status;
    /**
     * Amounts are Strings, so this class does no rounding or arithmetic. A caller that adds
     * book_money "10.50" and promo_amount "2.00" must parse both first and handle null when a
     * value was never set.
     */
    private String book_money;
    private String promo_amount;
    private String pay_amount;

    /**
     * A single LiquidatedBean, while show_liquidated_list holds a list of the same type and
     * show_liquidated_remark is plain text; they are separate fields and nothing keeps them
     * consistent.
     */
    private LiquidatedBean liquidated_remark;
    private String liquidated_money;

    /**
     * Typed Object, so whatever value was assigned is kept as is. Check its runtime type with
     * instanceof before casting, since casting a different type to String throws
     * ClassCastException.
     */
    private Object return_logistics_name;
    private Object return_deliver_company;
    private Object return_expressid;

    /**
     * Nested object that stays null unless assigned, so readers must null-check it before use.
     */
    private PurchaseOrder purchase_order;

    private String freight;
    private String back_deposit;
    private String deduct_deposit;
    private String exempt_money;
    /**
     * Held as a String although status above is an int, so comparing the two needs a conversion
     * first.
     */
    private String abnormal_status;
    private int user_card_id;
    private int is_had_insure;
    private String overdue_money;

    /**
     * Times are ints, so the largest storable value is 2,147,483,647, and an unset time reads as 0
     * like every other int field here.
     */
    private int rent_end_time;
    private String rent_actual_price;
    private int cancel_time;
    private int revert_id;
    /**
     * Its getter returns this same list object, not a copy, so a caller that adds or removes
     * entries changes the bean's contents.
     */
    private List<LiquidatedBean> show_liquidated_list;
    private String show_liquidated_remark;

    /**
     * These delivery values are Strings while the return_* values above are Object, so code that
     * shows both must treat them differently.
     */
    private String order_deliver_company;

    private String order_deliver_expressid;
    private String order_logistics_name;

    /**
     * order_id and origin_id are int ids; 0 is what an id reads as when it was never set.
     */
    private int order_id;
    private int origin_id;
    private String coupon_no;
    /**
     * An int, while score_amount further down is a String, so the two have different types.
     */
    private int score;
    private String pay_sn;
    private int pay_type;
    private String lose_remark;
    private String damage_remark;
    private int rank;
    private int order_since_id;
    private int order_express_type;
    private String user_message;
    private int order_generation_time;
    private int order_pay_time;
    private int order_apply_refund_time;
    private int order_goods_refund_time;
    private int order_shipping_time;
    private int order_delivery_time;
    private int rent_start_time;
    /**
     * Price and deposit stay as text, so comparing rent_price with rent_actual_price means parsing
     * both first: as Strings, "9.00" sorts after "10.00".
     */
    private String rent_price;
    private String deposit;
    private String score_amount;
    private String settlement_bill_liquidated;
    private String settlement_bill_damages;
    private String settlement_bill_overdue;
    /**
     * Stored as given; nothing here sums show_liquidated_list or liquidated_money to produce it,
     * so it can disagree with them.
     */
    private String sum_liquidated_money;
    private String deposit_relief;

    public String getLose_remark() {
        return lose_remark;
    }

    public String getDamage_remark() {
        return damage_remark;
    }

    public void setLose_remark(String lose_remark) {
        this.lose_remark = lose_remark;
    }

    public void setDamage_remark(String damage_remark) {
        this.damage_remark = damage_remark;
    }

    /**
     * Three BookItemBean lists held side by side; nothing checks that an item appears in only one
     * of them, and each may be null.
     */
    private List<BookItemBean> books;

    private List<BookItemBean> use_deposit_book;

    private List<BookItemBean> use_excess_book;


    public String getAbnormal_status() {
        return abnormal_status;
    }

    public String getBack_deposit() {
        return back_deposit;
    }

    public String getBook_money() {
        return book_money;
    }

    /**
     * Returns null, not an empty list, when books was never set, so loop over it only after a null
     * check.
     */
    public List<BookItemBean> getBooks() {
        return books;
    }

    public int getCancel_time() {
        return cancel_time;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public String getDeduct_deposit() {
        return deduct_deposit;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_relief() {
        return deposit_relief;
    }

    public String getExempt_money() {
        return exempt_money;
    }

    public String getFreight() {
        return freight;
    }

    public int getIs_had_insure() {
        return is_had_insure;
    }

    public String getLiquidated_money() {
        return liquidated_money;
    }

    /**
     * Hands back the nested LiquidatedBean itself; changing it through this reference changes what
     * the bean holds.
     */
    public LiquidatedBean getLiquidated_remark() {
        return liquidated_remark;
    }

    public int getOrder_apply_refund_time() {
        return order_apply_refund_time;
    }

    public String getOrder_deliver_company() {
        return order_deliver_company;
    }

    public String getOrder_deliver_expressid() {
        return order_deliver_expressid;
    }

    public int getOrder_delivery_time() {
        return order_delivery_time;
    }

    public String getOrder_logistics_name() {
        return order_logistics_name;
    }

    public int getOrder_express_type() {
        return order_express_type;
    }

    public int getOrder_generation_time() {
        return order_generation_time;
    }

    public int getOrder_goods_refund_time() {
        return order_goods_refund_time;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getOrder_pay_time() {
        return order_pay_time;
    }

    public int getOrder_shipping_time() {
        return order_shipping_time;
    }

    public int getOrder_since_id() {
        return order_since_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrigin_id() {
        return origin_id;
    }

    public String getOverdue_money() {
        return overdue_money;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getPromo_amount() {
        return promo_amount;
    }

    public PurchaseOrder getPurchase_order() {
        return purchase_order;
    }

    public int getRank() {
        return rank;
    }

    public String getRent_actual_price() {
        return rent_actual_price;
    }

    public int getRent_end_time() {
        return rent_end_time;
    }

    public String getRent_price() {
        return rent_price;
    }

    public int getRent_start_time() {
        return rent_start_time;
    }

    /**
     * All three return_* getters return Object, and the caller decides how to cast or convert the
     * value.
     */
    public Object getReturn_deliver_company() {
        return return_deliver_company;
    }

    public Object getReturn_expressid() {
        return return_expressid;
    }

    public Object getReturn_logistics_name() {
        return return_logistics_name;
    }

    public int getRevert_id() {
        return revert_id;
    }

    public int getScore() {
        return score;
    }

    public String getScore_amount() {
        return score_amount;
    }

    public String getSettlement_bill_damages() {
        return settlement_bill_damages;
    }

    public String getSettlement_bill_liquidated() {
        return settlement_bill_liquidated;
    }

    public String getSettlement_bill_overdue() {
        return settlement_bill_overdue;
    }

    public List<LiquidatedBean> getShow_liquidated_list() {
        return show_liquidated_list;
    }

    public String getShow_liquidated_remark() {
        return show_liquidated_remark;
    }

    public int getStatus() {
        return status;
    }

    public String getSum_liquidated_money() {
        return sum_liquidated_money;
    }

    public String getUser_message() {
        return user_message;
    }

    public List<BookItemBean> getUse_deposit_book() {
        return use_deposit_book;
    }

    public List<BookItemBean> getUse_excess_book() {
        return use_excess_book;
    }

    public int getUser_card_id() {
        return user_card_id;
    }

    public void setAbnormal_status(String abnormal_status) {
        this.abnormal_status = abnormal_status;
    }

    public void setBack_deposit(String back_deposit) {
        this.back_deposit = back_deposit;
    }

    public void setBook_money(String book_money) {
        this.book_money = book_money;
    }

    /**
     * Keeps the caller's list reference, so later changes made through that list show up through
     * getBooks.
     */
    public void setBooks(List<BookItemBean> books) {
        this.books = books;
    }

    public void setCancel_time(int cancel_time) {
        this.cancel_time = cancel_time;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public void setDeduct_deposit(String deduct_deposit) {
        this.deduct_deposit = deduct_deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_relief(String deposit_relief) {
        this.deposit_relief = deposit_relief;
    }

    public void setExempt_money(String exempt_money) {
        this.exempt_money = exempt_money;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setIs_had_insure(int is_had_insure) {
        this.is_had_insure = is_had_insure;
    }

    public void setLiquidated_money(String liquidated_money) {
        this.liquidated_money = liquidated_money;
    }

    public void setLiquidated_remark(LiquidatedBean liquidated_remark) {
        this.liquidated_remark = liquidated_remark;
    }

    public void setOrder_apply_refund_time(int order_apply_refund_time) {
        this.order_apply_refund_time = order_apply_refund_time;
    }

    public void setOrder_deliver_company(String order_deliver_company) {
        this.order_deliver_company = order_deliver_company;
    }

    public void setOrder_deliver_expressid(String order_deliver_expressid) {
        this.order_deliver_expressid = order_deliver_expressid;
    }

    public void setOrder_delivery_time(int order_delivery_time) {
        this.order_delivery_time = order_delivery_time;
    }

    public void setOrder_logistics_name(String order_logistics_name) {
        this.order_logistics_name = order_logistics_name;
    }

    public void setOrder_express_type(int order_express_type) {
        this.order_express_type = order_express_type;
    }

    public void setOrder_generation_time(int order_generation_time) {
        this.order_generation_time = order_generation_time;
    }

    public void setOrder_goods_refund_time(int order_goods_refund_time) {
        this.order_goods_refund_time = order_goods_refund_time;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_pay_time(int order_pay_time) {
        this.order_pay_time = order_pay_time;
    }

    public void setOrder_shipping_time(int order_shipping_time) {
        this.order_shipping_time = order_shipping_time;
    }

    public void setOrder_since_id(int order_since_id) {
        this.order_since_id = order_since_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrigin_id(int origin_id) {
        this.origin_id = origin_id;
    }

    public void setOverdue_money(String overdue_money) {
        this.overdue_money = overdue_money;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPromo_amount(String promo_amount) {
        this.promo_amount = promo_amount;
    }

    public void setPurchase_order(PurchaseOrder purchase_order) {
        this.purchase_order = purchase_order;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRent_actual_price(String rent_actual_price) {
        this.rent_actual_price = rent_actual_price;
    }

    public void setRent_end_time(int rent_end_time) {
        this.rent_end_time = rent_end_time;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public void setRent_start_time(int rent_start_time) {
        this.rent_start_time = rent_start_time;
    }

    /**
     * Accepts any Object, such as a String or a map; no type check is made here, so a wrong type
     * only surfaces when a reader casts it.
     */
    public void setReturn_deliver_company(Object return_deliver_company) {
        this.return_deliver_company = return_deliver_company;
    }

    public void setReturn_expressid(Object return_expressid) {
        this.return_expressid = return_expressid;
    }

    public void setReturn_logistics_name(Object return_logistics_name) {
        this.return_logistics_name = return_logistics_name;
    }

    public void setRevert_id(int revert_id) {
        this.revert_id = revert_id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScore_amount(String score_amount) {
        this.score_amount = score_amount;
    }

    public void setSettlement_bill_damages(String settlement_bill_damages) {
        this.settlement_bill_damages = settlement_bill_damages;
    }

    public void setSettlement_bill_liquidated(String settlement_bill_liquidated) {
        this.settlement_bill_liquidated = settlement_bill_liquidated;
    }

    public void setSettlement_bill_overdue(String settlement_bill_overdue) {
        this.settlement_bill_overdue = settlement_bill_overdue;
    }

    /**
     * Stores the list as given; passing null makes getShow_liquidated_list return null, so every
     * reader must handle that case.
     */
    public void setShow_liquidated_list(List<LiquidatedBean> show_liquidated_list) {
        this.show_liquidated_list = show_liquidated_list;
    }

    public void setShow_liquidated_remark(String show_liquidated_remark) {
        this.show_liquidated_remark = show_liquidated_remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSum_liquidated_money(String sum_liquidated_money) {
        this.sum_liquidated_money = sum_liquidated_money;
    }

    /**
     * use_deposit_book and use_excess_book are set independently; setting one does not touch books
     * or the other list.
     */
    public void setUse_deposit_book(List<BookItemBean> use_deposit_book) {
        this.use_deposit_book = use_deposit_book;
    }

    public void setUse_excess_book(List<BookItemBean> use_excess_book) {
        this.use_excess_book = use_excess_book;
    }

    /**
     * Takes any int, negative values included; no range check is made.
     */
    public void setUser_card_id(int user_card_id) {
        this.user_card_id = user_card_id;
    }

    /**
     * Stores the text unchanged; null and empty strings are both accepted.
     */
    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }
}
