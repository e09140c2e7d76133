/*
 * Plain mutable holder for one bargain record together with a list of AidListBean entries from the
 * remote response package. It has no logic: values go in through setters and come out unchanged
 * through getters, with no validation, parsing or derived fields. It implements no interface, so
 * it cannot travel in a Bundle as a Parcelable the way CoursePlanBean does.
 */
package com.obredex.entity.local;

import com.obredex.entity.remote.response.AidListBean;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one. Every int field starts at 0
 * and every String or List at null until a setter runs, so a 0 cannot be told apart from a value
 * that was never set.
 */
public class DevelopBargainForOwnerBean {

    private String           give_name;
    private String           show_img;
    /**
     * price, floor_price, old_price and bargained_price are Strings, so no arithmetic or
     * comparison between them happens in this class; callers must parse them and handle null or
     * non-numeric text.
     */
    private String           price;
    private String           floor_price;
    private int              give_id;
    private String           give_type;
    private String           old_price;
    /**
     * surplus_time, start_time, end_time and valid_time are plain ints. The class does not relate
     * them to each other or check their order, so end_time can hold a smaller value than
     * start_time.
     */
    private int              surplus_time;
    private int              total;
    /**
     * status and bargain_status are separate free-form Strings; nothing here restricts them to a
     * fixed set of values.
     */
    private String           status;
    private int              start_time;
    private int              end_time;
    private int              surplus_give;
    private String           title;
    private int              user_id;
    private int              user_total;
    private int              finish;
    private String           bargained_price;
    private String           bargain_status;
    private int              user_bargain_id;
    /**
     * The getter hands back this same list reference, so edits made through it change the bean
     * directly.
     */
    private List<AidListBean> aid_list;
    private int              give_num;
    private int              valid_time;

    public List<AidListBean> getAid_list() {
        return aid_list;
    }

    public String getBargain_status() {
        return bargain_status;
    }

    public String getBargained_price() {
        return bargained_price;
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

    public String getGive_name() {
        return give_name;
    }

    public int getGive_num() {
        return give_num;
    }

    public String getGive_type() {
        return give_type;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getPrice() {
        return price;
    }

    public String getShow_img() {
        return show_img;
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

    public void setAid_list(List<AidListBean> aid_list) {
        this.aid_list = aid_list;
    }

    public void setBargain_status(String bargain_status) {
        this.bargain_status = bargain_status;
    }

    public void setBargained_price(String bargained_price) {
        this.bargained_price = bargained_price;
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

    public void setGive_name(String give_name) {
        this.give_name = give_name;
    }

    public void setGive_num(int give_num) {
        this.give_num = give_num;
    }

    public void setGive_type(String give_type) {
        this.give_type = give_type;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShow_img(String show_img) {
        this.show_img = show_img;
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
