/*
 * Groups an int last_continue_day, a long score_num and a had_sign flag with lottery data: one
 * LotteryInfoBean, a list of ShowSignListBean entries and a list of LotteryItemListBean entries.
 * LotteryItemListBean serves twice: as the element type of lottery_item_list and as the award_info
 * of each ShowSignListBean. A change to its fields therefore affects both uses. None of these
 * classes declares a constructor or is Parcelable. Every field starts at 0 or null and is filled
 * only through setters, and no method computes one field from another.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class SignInInfoBean {

    private int last_continue_day;
    /**
     * score_num is a long while the other counters here are ints, so it is the only one that can
     * hold values above 2147483647.
     */
    private long score_num;
    /**
     * Has the same name and type as ShowSignListBean.had_sign, but the two are separate values;
     * nothing here derives this one from the list.
     */
    private int had_sign;
    private LotteryInfoBean lottery_info;
    /**
     * Null until set; the getter returns the stored list itself, so an empty or null list reaches
     * the caller unchanged.
     */
    private List<ShowSignListBean> show_sign_list;

    private List<LotteryItemListBean> lottery_item_list;

    public int getLast_continue_day() {
        return last_continue_day;
    }

    public long getScore_num() {
        return score_num;
    }

    public int getHad_sign() {
        return had_sign;
    }

    public LotteryInfoBean getLottery_info() {
        return lottery_info;
    }

    public List<ShowSignListBean> getShow_sign_list() {
        return show_sign_list;
    }

    public List<LotteryItemListBean> getLottery_item_list() {
        return lottery_item_list;
    }

    public void setLast_continue_day(int last_continue_day) {
        this.last_continue_day = last_continue_day;
    }

    public void setScore_num(long score_num) {
        this.score_num = score_num;
    }

    public void setHad_sign(int had_sign) {
        this.had_sign = had_sign;
    }

    public void setLottery_info(LotteryInfoBean lottery_info) {
        this.lottery_info = lottery_info;
    }

    public void setShow_sign_list(List<ShowSignListBean> show_sign_list) {
        this.show_sign_list = show_sign_list;
    }

    /**
     * Stores the reference as given, without copying, like the other setters; a null list stays
     * null.
     */
    public void setLottery_item_list(List<LotteryItemListBean> lottery_item_list) { this.lottery_item_list = lottery_item_list; }

    /**
     * Plain holder for lottery_info with thirteen fields, each with its own getter and setter. No
     * check links any two of them; for example, start_time is never compared with end_time.
     */
    public static class LotteryInfoBean {

        private int id;
        private String title;
        /**
         * cycle_num is an int and cycle_unit a string, stored separately; no method here combines
         * them into one value.
         */
        private int cycle_enjoy;
        private int cycle_num;
        private String cycle_unit;
        private int coexist;
        private int must_share;
        private String rules;
        /**
         * start_time and end_time are ints, while ShowSignListBean.date_time is a long; nothing in
         * this class orders or compares them.
         */
        private int start_time;
        private int end_time;
        private int create_time;
        private int update_time;
        private String type;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCycle_enjoy() {
            return cycle_enjoy;
        }

        public int getCycle_num() {
            return cycle_num;
        }

        public String getCycle_unit() {
            return cycle_unit;
        }

        public int getCoexist() {
            return coexist;
        }

        public int getMust_share() {
            return must_share;
        }

        public String getRules() {
            return rules;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public String getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCycle_enjoy(int cycle_enjoy) {
            this.cycle_enjoy = cycle_enjoy;
        }

        public void setCycle_num(int cycle_num) {
            this.cycle_num = cycle_num;
        }

        public void setCycle_unit(String cycle_unit) {
            this.cycle_unit = cycle_unit;
        }

        public void setCoexist(int coexist) {
            this.coexist = coexist;
        }

        public void setMust_share(int must_share) {
            this.must_share = must_share;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One entry of show_sign_list, pairing a long date_time and a string date with its own
     * had_sign and an optional award_info. The two date fields are set independently, so nothing
     * keeps them consistent.
     */
    public static class ShowSignListBean {

        private long date_time;
        private String date;
        private int had_sign;
        /**
         * Has the same LotteryItemListBean type as lottery_item_list. If one instance is placed
         * both here and in that list, a change through either reference shows in the other.
         */
        private LotteryItemListBean award_info;

        public long getDate_time() {
            return date_time;
        }

        public String getDate() {
            return date;
        }

        public int getHad_sign() {
            return had_sign;
        }

        public LotteryItemListBean getAward_info() {
            return award_info;
        }

        public void setDate_time(long date_time) {
            this.date_time = date_time;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHad_sign(int had_sign) {
            this.had_sign = had_sign;
        }

        public void setAward_info(LotteryItemListBean award_info) {
            this.award_info = award_info;
        }
    }

    /**
     * Award holder with sixteen fields, used both in lottery_item_list and as award_info. The
     * setters store values as given, with no check between related counts such as num and
     * surplus_num.
     */
    public static class LotteryItemListBean {

        private int id;
        private String award_name;
        private int lottery_activity_id;
        private int lottery_award_id;
        private int value;
        private int num;
        private int surplus_num;
        /**
         * sort is only stored; no method here orders entries by it.
         */
        private int sort;
        private int create_time;
        private int update_time;
        private int delete_time;
        private String type;
        private String logo;
        private String img_src;
        private int base;
        private int give_num;

        public int getId() {
            return id;
        }

        public String getAward_name() {
            return award_name;
        }

        public int getLottery_activity_id() {
            return lottery_activity_id;
        }

        public int getLottery_award_id() {
            return lottery_award_id;
        }

        public int getValue() {
            return value;
        }

        public int getNum() {
            return num;
        }

        public int getSurplus_num() {
            return surplus_num;
        }

        public int getSort() {
            return sort;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getDelete_time() {
            return delete_time;
        }

        public String getType() {
            return type;
        }

        public String getLogo() {
            return logo;
        }

        public String getImg_src() {
            return img_src;
        }

        public int getBase() {
            return base;
        }

        public int getGive_num() {
            return give_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAward_name(String award_name) {
            this.award_name = award_name;
        }

        public void setLottery_activity_id(int lottery_activity_id) {
            this.lottery_activity_id = lottery_activity_id;
        }

        public void setLottery_award_id(int lottery_award_id) {
            this.lottery_award_id = lottery_award_id;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSurplus_num(int surplus_num) {
            this.surplus_num = surplus_num;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setDelete_time(int delete_time) {
            this.delete_time = delete_time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public void setBase(int base) {
            this.base = base;
        }

        public void setGive_num(int give_num) {
            this.give_num = give_num;
        }
    }
}
