/*
 * Holds two String values, back_score and reduce_money, with direct getters and setters and no
 * parsing or checks.
 */
package com.obredex.entity.remote.response;

public class PurchaseReduceMoneyBean {
  private String back_score;
  private String reduce_money;

  public String getBack_score() {
    return back_score;
  }

  public String getReduce_money() {
    return reduce_money;
  }

  public void setBack_score(String back_score) {
    this.back_score = back_score;
  }

  public void setReduce_money(String reduce_money) {
    this.reduce_money = reduce_money;
  }
}
