/*
 * Holds one entry of a bargain listing: ints, Strings and a list of UserListBean items taken from
 * the local entity package. Each value sits in its own field with a getter and setter that only
 * read or assign it. No method computes or checks anything, so any relation between fields holds
 * only if the filling code keeps it. Unset ints read 0 and unset Strings and the list read null,
 * and a reader cannot tell these apart from values set explicitly to 0 or null.
 */
package com.obredex.entity.remote.response;

import com.obredex.entity.local.UserListBean;

import java.util.List;

public class BargainIndexListBean {
    /**
     * These two are Strings, not booleans or ints, so any yes/no test on them is a string
     * comparison the caller must choose. Either one may also be null.
     */
    private String can_click_assistance;
    private String can_click_bargain;
    /**
     * Times are stored as ints without conversion. Nothing checks that update_time is not earlier
     * than create_time or that start_time precedes end_time.
     */
    private int create_time;
    private int develop_num;
    private int enable_enjoy;
    private int enable_show;
    private int end_time;
    private int enjoy;
    private String floor_price;
    private int give_id;
    private String give_name;
    private int give_num;
    private String give_type;
    private int id;
    /**
     * Text rather than int, unlike enable_enjoy or enable_show. Tests on it must use equals, not
     * ==, and must allow for null.
     */
    private String is_hot;
    /**
     * join_list and join_num are stored independently, and nothing keeps join_num equal to
     * join_list.size(). With five users in the list, join_num still reads 0 if it was never set.
     */
    private List<UserListBean> join_list;
    private int join_num;
    /**
     * my_finish and my_total, like success and total, are separate ints with no enforced ordering
     * or bound between them. Since unset ints read 0, any ratio a caller computes from such a pair
     * must guard against a zero denominator.
     */
    private int my_finish;
    private int my_total;
    private String old_price;
    /**
     * Stored as one String. Any structure inside it is left to the reader to interpret.
     */
    private String rules;
    private int show_develop;
    private int show_give_num;
    private String show_img;
    private int show_total;
    /**
     * Only stored. Nothing in this class orders instances by sort, so a list of these beans keeps
     * its creation order unless a caller sorts it.
     */
    private int sort;
    private int start_time;
    private String status;
    private String status_for_user;
    private int success;
    private String tag;
    private String title;
    private int total;
    private int update_time;
    private int valid_time;

    public String getCan_click_assistance() {
        return can_click_assistance;
    }

    public String getCan_click_bargain() {
        return can_click_bargain;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getDevelop_num() {
        return develop_num;
    }

    public int getEnable_enjoy() {
        return enable_enjoy;
    }

    public int getEnable_show() {
        return enable_show;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getEnjoy() {
        return enjoy;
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

    public int getId() {
        return id;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public List<UserListBean> getJoin_list() {
        return join_list;
    }

    public int getJoin_num() {
        return join_num;
    }

    public int getMy_finish() {
        return my_finish;
    }

    public int getMy_total() {
        return my_total;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getRules() {
        return rules;
    }

    public int getShow_develop() {
        return show_develop;
    }

    public int getShow_give_num() {
        return show_give_num;
    }

    public String getShow_img() {
        return show_img;
    }

    public int getShow_total() {
        return show_total;
    }

    public int getSort() {
        return sort;
    }

    public int getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_for_user() {
        return status_for_user;
    }

    public int getSuccess() {
        return success;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getValid_time() {
        return valid_time;
    }

    public void setCan_click_assistance(String can_click_assistance) {
        this.can_click_assistance = can_click_assistance;
    }

    public void setCan_click_bargain(String can_click_bargain) {
        this.can_click_bargain = can_click_bargain;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDevelop_num(int develop_num) {
        this.develop_num = develop_num;
    }

    public void setEnable_enjoy(int enable_enjoy) {
        this.enable_enjoy = enable_enjoy;
    }

    public void setEnable_show(int enable_show) {
        this.enable_show = enable_show;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setEnjoy(int enjoy) {
        this.enjoy = enjoy;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    /**
     * Assigns the passed list by reference, so the bean and the caller share one list from then
     * on.
     */
    public void setJoin_list(List<UserListBean> join_list) {
        this.join_list = join_list;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }

    public void setMy_finish(int my_finish) {
        this.my_finish = my_finish;
    }

    public void setMy_total(int my_total) {
        this.my_total = my_total;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setShow_develop(int show_develop) {
        this.show_develop = show_develop;
    }

    public void setShow_give_num(int show_give_num) {
        this.show_give_num = show_give_num;
    }

    public void setShow_img(String show_img) {
        this.show_img = show_img;
    }

    public void setShow_total(int show_total) {
        this.show_total = show_total;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_for_user(String status_for_user) {
        this.status_for_user = status_for_user;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setValid_time(int valid_time) {
        this.valid_time = valid_time;
    }
}
