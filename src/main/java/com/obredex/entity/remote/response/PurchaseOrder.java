/*
 * Holds a purchase's identifiers and amounts, all as Strings, with direct getters and setters.
 */
package com.obredex.entity.remote.response;

public class PurchaseOrder {

  /**
   * Every field, id and the amounts included, is a String, so numeric work needs parsing and a
   * null check for unset values.
   */
  private String id;
  private String order_sn;
  /**
   * Links to another order only by this value; the class holds no reference to that order.
   */
  private String book_order_id;
  private String score;
  private String score_amount;
  private String amount;
  private String pay_amount;

  public String getAmount() {
    return amount;
  }

  public String getBook_order_id() {
    return book_order_id;
  }

  public String getId() {
    return id;
  }

  public String getOrder_sn() {
    return order_sn;
  }

  public String getPay_amount() {
    return pay_amount;
  }

  public String getScore() {
    return score;
  }

  public String getScore_amount() {
    return score_amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setBook_order_id(String book_order_id) {
    this.book_order_id = book_order_id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOrder_sn(String order_sn) {
    this.order_sn = order_sn;
  }

  public void setPay_amount(String pay_amount) {
    this.pay_amount = pay_amount;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public void setScore_amount(String score_amount) {
    this.score_amount = score_amount;
  }

}
