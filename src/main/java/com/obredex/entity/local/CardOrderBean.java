/*
 * Holds one card or coupon purchase order as a flat Serializable record. Every field has a getter
 * and setter pair that stores or returns it unchanged, with no checks and no derived values.
 * Amounts, counts and times come in mixed types, some as Strings and others as int, long or
 * double, so each caller parses or converts field by field. The fields have package access, so
 * classes in com.obredex.entity.local can also read and write them directly without going through
 * the accessors.
 */
package com.obredex.entity.local;

import java.io.Serializable;

public class CardOrderBean implements Serializable {

    String id;//id,
    String user_id;//用户ID,

    /**
     * The code is a String rather than an int, so match it with equals, for example
     * "3".equals(type); comparing with == against a literal can fail for strings built at runtime.
     */
    String type;//1：优惠券商家专属券，2：优惠券平台专属券，3：次卡商家专属卡，4：次卡平台专属卡,

    String card_id;//次卡、优惠券模板ID,

    /**
     * Kept as text next to price; nothing in this class relates the two or parses either one.
     */
    String origin_price;

    String one_rent_num;//次卡一次一本借阅的数量,

    String order_sn;//自己的订单号,

    String pay_time;//支付成功时间,

    /**
     * An int that defaults to 0 when never set, so an order read without a pay_type value looks
     * the same as one carrying code 0.
     */
    int pay_type;//0：余额支付 , 1：支付宝支付 , 2：微信支付,

    String price;//次卡、优惠券原价,

    String score;//需要积分数量,

    String score_amount;//需求积分的抵扣金额,

    String img;//次卡啊、优惠券展示图,

    String name;//优惠券展现出来的标题,

    String card_name;

    /**
     * Also defaults to 0 when unset, so a bean built without a status reads as the first listed
     * state; setStatus stores any int, including codes outside the listed 0 to 5.
     */
    int status;//状态：0：待付款，1：已付款，2：已取消，3：配送中，4：已完成，5：已退款

    String pay_password;

    /**
     * Held as a long, while pay_time, invalid_time and update_time are Strings, so comparing these
     * times means converting one side; no unit is fixed here.
     */
    long create_time;//创建时间,

    String invalid_time;//失效时间,

    /**
     * A count carried as text: parse it before doing arithmetic, and expect null when the value
     * was never set.
     */
    String num;//次卡总次数，有效时为借阅的次数、无效时为使用此卡的次数,

    String total_use_times;//次卡对应的每本书的最大使用次数,

    String deposit;//次卡每本书的押金,

    String effect_time;

    String parallel;//同时可借阅的书本数量,

    String address_id;//记录收货地址ID收货地址表ID,

    String used_times;

    String message;

    String card_no;//次卡编号,

    /**
     * A String flag, unlike is_refund_card below, which is an int, so the two flags need different
     * tests ("1".equals versus == 1).
     */
    String call_back;//是否有折叠规则：1：是，0：否

    int is_refund_card;//0：不可退卡，1：可退卡

    /**
     * Ids kept as double: turning one into a whole-number key needs a cast, e.g. 12.0 becomes 12,
     * and unset ids read as 0.0.
     */
    double group_id;

    double user_bargain_id;

    String from_id;

    String give_id;

    String return_deposit;

    String return_deposit_time;

    /**
     * total_amount and pay_amount are doubles, while price, deposit and obredex_coupon are Strings.
     * Double sums drift, e.g. 0.1 + 0.2 gives 0.30000000000000004, so round before display or
     * comparison.
     */
    double total_amount;

    /**
     * Like total_amount, this defaults to 0.0 when unset, which cannot be told apart from a real
     * zero amount.
     */
    double pay_amount;//需要支付的金额，如果是已抵卡，也需要用余额支付1，总金额

    /**
     * Unlike pay_amount, this amount is text, so it must be parsed before it is added to or
     * subtracted from the double totals.
     */
    String obredex_coupon;//租界优惠券抵扣金额

    String trade_no;//第三方交易号

    String give_phone;

    String activation_code;

    public String getActivation_code() {
        return activation_code;
    }

    public void setActivation_code(String activation_code) {
        this.activation_code = activation_code;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getCall_back() {
        return call_back;
    }

    public void setCall_back(String call_back) {
        this.call_back = call_back;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getEffect_time() {
        return effect_time;
    }

    public void setEffect_time(String effect_time) {
        this.effect_time = effect_time;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getGive_id() {
        return give_id;
    }

    public void setGive_id(String give_id) {
        this.give_id = give_id;
    }

    public String getGive_phone() {
        return give_phone;
    }

    public void setGive_phone(String give_phone) {
        this.give_phone = give_phone;
    }

    public double getGroup_id() {
        return group_id;
    }

    public void setGroup_id(double group_id) {
        this.group_id = group_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInvalid_time() {
        return invalid_time;
    }

    public void setInvalid_time(String invalid_time) {
        this.invalid_time = invalid_time;
    }

    public int getIs_refund_card() {
        return is_refund_card;
    }

    public void setIs_refund_card(int is_refund_card) {
        this.is_refund_card = is_refund_card;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOne_rent_num() {
        return one_rent_num;
    }

    public void setOne_rent_num(String one_rent_num) {
        this.one_rent_num = one_rent_num;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getParallel() {
        return parallel;
    }

    public void setParallel(String parallel) {
        this.parallel = parallel;
    }

    public double getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(double pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReturn_deposit() {
        return return_deposit;
    }

    public void setReturn_deposit(String return_deposit) {
        this.return_deposit = return_deposit;
    }

    public String getReturn_deposit_time() {
        return return_deposit_time;
    }

    public void setReturn_deposit_time(String return_deposit_time) {
        this.return_deposit_time = return_deposit_time;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore_amount() {
        return score_amount;
    }

    public void setScore_amount(String score_amount) {
        this.score_amount = score_amount;
    }

    public int getStatus() {
        return status;
    }

    /**
     * There is no range check: any int is kept, so callers that branch on status must handle
     * unknown codes themselves.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public String getTotal_use_times() {
        return total_use_times;
    }

    public void setTotal_use_times(String total_use_times) {
        this.total_use_times = total_use_times;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads update_time, which is declared at the end of the class; Java lets methods use fields
     * that are declared later.
     */
    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUsed_times() {
        return used_times;
    }

    public void setUsed_times(String used_times) {
        this.used_times = used_times;
    }

    public double getUser_bargain_id() {
        return user_bargain_id;
    }

    public void setUser_bargain_id(double user_bargain_id) {
        this.user_bargain_id = user_bargain_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getObredex_coupon() {
        return obredex_coupon;
    }

    public void setObredex_coupon(String obredex_coupon) {
        this.obredex_coupon = obredex_coupon;
    }

    /**
     * A String, unlike the long create_time; like every other field here it has package access and
     * is null until set.
     */
    String update_time;
}
