/*
 * Holds one order's settlement figures (timing, rent, coupons, freight, refund, renewal and
 * settlement-bill amounts) together with goods and store details. It is a plain mutable holder:
 * each private field has one getter and one setter that read or assign it directly, with no
 * checks, conversion or state shared between members. Amounts come in two shapes, some String and
 * some double, so a caller that adds or compares them must parse the String ones itself. A field
 * that is never set keeps its Java default: null for String, 0 for int, 0L for long and 0.0 for
 * double.
 */
package com.obredex.entity.remote.response;

public class OrderSettleBean {

  /**
   * Held as a long, so a value past the int range fits; nothing here converts its unit, so it
   * reads back exactly as set.
   */
  private long act_end_time; //实际结束时间
  /**
   * A double, while order_rent_money below is a String; the class keeps the two apart and never
   * compares them.
   */
  private double act_rent; //实际租金
  /**
   * Kept as text, so an unset value reads back as null rather than zero; parse it with a null
   * check before doing arithmetic.
   */
  private String actual_price; //实际付款金额
  /**
   * Reads 0.0 when unset, which cannot be told apart from a coupon that really is zero.
   */
  private double coupon_amount; //系统优惠券
  private String gg; //规格
  private String goodsName; //商品名称
  /**
   * An int count that reads 0 both when unset and when zero was set.
   */
  private int goods_amount; //商品数量
  private String goods_main_pic; //商品主图
  private String merchant_tel; //商家电话
  private String order_count_money; //订单金额
  private String order_freight; //运费
  private String order_id; //订单id
  private String order_rent_money; //应付租金
  private String order_time_id; //订单期数id
  /**
   * An int count, while order_time_id above identifies the period as a separate String.
   */
  private int order_time_number; //租赁期数
  private String order_total_price; //需付款金额
  private String refund_amount; // 可退金额
  /**
   * A double, unlike refund_amount just above, which is a String.
   */
  private double relet_price; // 买断金额
  private double relet_rent_price;// 续租金额
  /**
   * An int code; no constants or checks here limit which values it may take.
   */
  private int relet_type; //续租状态
  private String rent_period_old_rent_price; //原租金
  /**
   * An int code, like relet_type, stored as given with no range check.
   */
  private int rent_period_type; //订单期数状态
  /**
   * Every settlement_bill_* field from here on is a String, the totals included, so summing them
   * needs parsing first; this class does not check that a total matches its parts.
   */
  private String settlement_bill_damages; //赔损费
  private String settlement_bill_liquidated; //违约费
  private String settlement_bill_remarks; //备注
  private String settlement_bill_total; //总金额
  private String settlement_bill_total_pricel; //实际打款总额
  /**
   * Kept separate from coupon_amount; this class never combines the two.
   */
  private double store_coupon_amount; //商家优惠券
  private String store_id; //商家id
  private String store_name; //商家名称
  private String ys; //运输方式


  /**
   * The getters and setters below pair one-to-one with the fields and only read or assign them, so
   * a getter returns exactly what the last setter stored.
   */
  public long getAct_end_time() {
    return act_end_time;
  }

  public double getAct_rent() {
    return act_rent;
  }

  public String getActual_price() {
    return actual_price;
  }

  public double getCoupon_amount() {
    return coupon_amount;
  }

  public String getGg() {
    return gg;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public int getGoods_amount() {
    return goods_amount;
  }

  public String getGoods_main_pic() {
    return goods_main_pic;
  }

  public String getMerchant_tel() {
    return merchant_tel;
  }

  public String getOrder_count_money() {
    return order_count_money;
  }

  public String getOrder_freight() {
    return order_freight;
  }

  public String getOrder_id() {
    return order_id;
  }

  public String getOrder_rent_money() {
    return order_rent_money;
  }

  public String getOrder_time_id() {
    return order_time_id;
  }

  public int getOrder_time_number() {
    return order_time_number;
  }

  public String getOrder_total_price() {
    return order_total_price;
  }

  public String getRefund_amount() {
    return refund_amount;
  }

  public double getRelet_price() {
    return relet_price;
  }

  public double getRelet_rent_price() {
    return relet_rent_price;
  }

  public int getRelet_type() {
    return relet_type;
  }

  public String getRent_period_old_rent_price() {
    return rent_period_old_rent_price;
  }

  public int getRent_period_type() {
    return rent_period_type;
  }

  public String getSettlement_bill_damages() {
    return settlement_bill_damages;
  }

  public String getSettlement_bill_liquidated() {
    return settlement_bill_liquidated;
  }

  public String getSettlement_bill_remarks() {
    return settlement_bill_remarks;
  }

  public String getSettlement_bill_total() {
    return settlement_bill_total;
  }

  public String getSettlement_bill_total_pricel() {
    return settlement_bill_total_pricel;
  }

  public double getStore_coupon_amount() {
    return store_coupon_amount;
  }

  public String getStore_id() {
    return store_id;
  }

  public String getStore_name() {
    return store_name;
  }

  public String getYs() {
    return ys;
  }

  /**
   * Setters accept any value, including null and negatives, without validation.
   */
  public void setAct_end_time(long act_end_time) {
    this.act_end_time = act_end_time;
  }

  public void setAct_rent(double act_rent) {
    this.act_rent = act_rent;
  }

  public void setActual_price(String actual_price) {
    this.actual_price = actual_price;
  }

  public void setCoupon_amount(double coupon_amount) {
    this.coupon_amount = coupon_amount;
  }

  public void setGg(String gg) {
    this.gg = gg;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public void setGoods_amount(int goods_amount) {
    this.goods_amount = goods_amount;
  }

  public void setGoods_main_pic(String goods_main_pic) {
    this.goods_main_pic = goods_main_pic;
  }

  public void setMerchant_tel(String merchant_tel) {
    this.merchant_tel = merchant_tel;
  }

  public void setOrder_count_money(String order_count_money) {
    this.order_count_money = order_count_money;
  }

  public void setOrder_freight(String order_freight) {
    this.order_freight = order_freight;
  }

  public void setOrder_id(String order_id) {
    this.order_id = order_id;
  }

  public void setOrder_rent_money(String order_rent_money) {
    this.order_rent_money = order_rent_money;
  }

  public void setOrder_time_id(String order_time_id) {
    this.order_time_id = order_time_id;
  }

  public void setOrder_time_number(int order_time_number) {
    this.order_time_number = order_time_number;
  }

  public void setOrder_total_price(String order_total_price) {
    this.order_total_price = order_total_price;
  }

  public void setRefund_amount(String refund_amount) {
    this.refund_amount = refund_amount;
  }

  public void setRelet_price(double relet_price) {
    this.relet_price = relet_price;
  }

  public void setRelet_rent_price(double relet_rent_price) {
    this.relet_rent_price = relet_rent_price;
  }

  public void setRelet_type(int relet_type) {
    this.relet_type = relet_type;
  }

  public void setRent_period_old_rent_price(String rent_period_old_rent_price) {
    this.rent_period_old_rent_price = rent_period_old_rent_price;
  }

  public void setRent_period_type(int rent_period_type) {
    this.rent_period_type = rent_period_type;
  }

  public void setSettlement_bill_damages(String settlement_bill_damages) {
    this.settlement_bill_damages = settlement_bill_damages;
  }

  public void setSettlement_bill_liquidated(String settlement_bill_liquidated) {
    this.settlement_bill_liquidated = settlement_bill_liquidated;
  }

  public void setSettlement_bill_remarks(String settlement_bill_remarks) {
    this.settlement_bill_remarks = settlement_bill_remarks;
  }

  public void setSettlement_bill_total(String settlement_bill_total) {
    this.settlement_bill_total = settlement_bill_total;
  }

  public void setSettlement_bill_total_pricel(String settlement_bill_total_pricel) {
    this.settlement_bill_total_pricel = settlement_bill_total_pricel;
  }

  public void setStore_coupon_amount(double store_coupon_amount) {
    this.store_coupon_amount = store_coupon_amount;
  }

  public void setStore_id(String store_id) {
    this.store_id = store_id;
  }

  public void setStore_name(String store_name) {
    this.store_name = store_name;
  }

  public void setYs(String ys) {
    this.ys = ys;
  }
}
