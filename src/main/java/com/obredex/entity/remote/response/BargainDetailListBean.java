/*
 * Carries the state of one bargain entry as plain fields with direct getters and setters, plus a
 * list of AidListBean items and a CardInfoBean, both types resolved from this same package. No
 * method derives, validates or combines values. Consistency between counts such as total,
 * user_total and finish, or among the id fields, is therefore up to whoever fills the object. Ints
 * start at 0 and references at null.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class BargainDetailListBean {
    /**
     * Null until set. A missing list and an empty list are distinct states that a reader must
     * handle separately.
     */
    private List<AidListBean> aid_list;
    private CardInfoBean card_info;
    private int end_time;
    private int finish;
    /**
     * floor_price and price are both text, and comparing them as strings orders them lexically:
     * "9.00" sorts after "10.00" because '9' > '1'. Parse them before comparing.
     */
    private String floor_price;
    private int give_id;
    private int give_num;
    private String give_type;
    private String price;
    private int start_time;
    private String status;
    private int surplus_give;
    private int surplus_time;
    private String title;
    private int total;
    private int user_bargain_id;
    private int user_id;
    private int user_total;
    private int valid_time;

    public List<AidListBean> getAid_list() {
        return aid_list;
    }

    public CardInfoBean getCard_info() {
        return card_info;
    }

    public int getEnd_time() {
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

    public int getGive_num() {
        return give_num;
    }

    public String getGive_type() {
        return give_type;
    }

    public String getPrice() {
        return price;
    }

    public int getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public int getSurplus_give() {
        return surplus_give;
    }

    public int getSurplus_time() {
        return surplus_time;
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

    public int getUser_id() {
        return user_id;
    }

    public int getUser_total() {
        return user_total;
    }

    public int getValid_time() {
        return valid_time;
    }

    /**
     * Keeps the caller's list object rather than a copy, so adding or removing items in that list
     * afterwards changes what getAid_list returns.
     */
    public void setAid_list(List<AidListBean> aid_list) {
        this.aid_list = aid_list;
    }

    public void setCard_info(CardInfoBean card_info) {
        this.card_info = card_info;
    }

    public void setEnd_time(int end_time) {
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

    public void setGive_num(int give_num) {
        this.give_num = give_num;
    }

    public void setGive_type(String give_type) {
        this.give_type = give_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSurplus_give(int surplus_give) {
        this.surplus_give = surplus_give;
    }

    public void setSurplus_time(int surplus_time) {
        this.surplus_time = surplus_time;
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

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_total(int user_total) {
        this.user_total = user_total;
    }

    public void setValid_time(int valid_time) {
        this.valid_time = valid_time;
    }
}
