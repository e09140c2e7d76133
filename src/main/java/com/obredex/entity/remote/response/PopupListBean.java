/*
 * Holds one entry with an image, a title, several *_path Strings, page, platform and user_group
 * Strings, and repeat settings, each with a direct getter and setter and no checks. Nothing in the
 * class chooses among the path fields, so the code that reads it must pick one.
 */
package com.obredex.entity.remote.response;

public class PopupListBean {
  private String ali_path;
  private String android_path;
  /**
   * cycle_num and cycle_show are ints and cycle_unit is a String; this class keeps them as given
   * and does not interpret them together.
   */
  private int cycle_num;
  private int cycle_show;
  private String cycle_unit;
  private String h5_path;
  /**
   * id is an int here, unlike the String id of PurchaseOrder.
   */
  private int id;
  private String img;
  private String ios_path;
  private String page;
  private String platform;
  private String title;
  private String user_group;
  private String wx_path;

  /**
   * Accessors only read and assign; unset Strings read back as null and unset ints as 0.
   */
  public String getAli_path() {
    return ali_path;
  }

  public String getAndroid_path() {
    return android_path;
  }

  public int getCycle_num() {
    return cycle_num;
  }

  public int getCycle_show() {
    return cycle_show;
  }

  public String getCycle_unit() {
    return cycle_unit;
  }

  public String getH5_path() {
    return h5_path;
  }

  public int getId() {
    return id;
  }

  public String getImg() {
    return img;
  }

  public String getIos_path() {
    return ios_path;
  }

  public String getPage() {
    return page;
  }

  public String getPlatform() {
    return platform;
  }

  public String getTitle() {
    return title;
  }

  public String getUser_group() {
    return user_group;
  }

  public String getWx_path() {
    return wx_path;
  }

  public void setAli_path(String ali_path) {
    this.ali_path = ali_path;
  }

  public void setAndroid_path(String android_path) {
    this.android_path = android_path;
  }

  public void setCycle_num(int cycle_num) {
    this.cycle_num = cycle_num;
  }

  public void setCycle_show(int cycle_show) {
    this.cycle_show = cycle_show;
  }

  public void setCycle_unit(String cycle_unit) {
    this.cycle_unit = cycle_unit;
  }

  public void setH5_path(String h5_path) {
    this.h5_path = h5_path;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public void setIos_path(String ios_path) {
    this.ios_path = ios_path;
  }

  public void setPage(String page) {
    this.page = page;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUser_group(String user_group) {
    this.user_group = user_group;
  }

  public void setWx_path(String wx_path) {
    this.wx_path = wx_path;
  }
}
