/*
 * Holds one bargain list entry: ids, price and floor_price as strings, start_time and end_time as
 * longs, and several int values, with only getters and setters. Many names match BargainShowBean
 * in MyBargainDetailBean, but the time fields are long here and int there. The two classes share
 * no type, so moving data between them means copying field by field.
 */
package com.obredex.entity.remote.response;

public class MyBargainListBean {
    private int another_buy;
    /**
     * long allows time values past 2147483647. Both time fields default to 0, so an unset end_time
     * cannot be told apart from a stored 0.
     */
    private long end_time;
    private int finish;
    private String floor_price;
    private int give_id;
    private String give_type;
    /**
     * hade is stored and returned unchanged. Like finish and another_buy it is an int, and all
     * three read 0 until set.
     */
    private int hade;
    private String price;
    private long start_time;
    private String status;
    private String title;
    private int total;
    private int user_bargain_id;

    public int getAnother_buy() {
        return another_buy;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getFinish() {
        return finish;
    }

    public String getFloor_price() {
        return floor_price;
    }

    public int getGive_id() {
        return give_id;
    }

    public String getGive_type() {
        return give_type;
    }

    public int getHade() {
        return hade;
    }

    public String getPrice() {
        return price;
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

    public int getTotal() {
        return total;
    }

    public int getUser_bargain_id() {
        return user_bargain_id;
    }

    public void setAnother_buy(int another_buy) {
        this.another_buy = another_buy;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setFloor_price(String floor_price) {
        this.floor_price = floor_price;
    }

    public void setGive_id(int give_id) {
        this.give_id = give_id;
    }

    public void setGive_type(String give_type) {
        this.give_type = give_type;
    }

    public void setHade(int hade) {
        this.hade = hade;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUser_bargain_id(int user_bargain_id) {
        this.user_bargain_id = user_bargain_id;
    }
}
