/*
 * Wraps a list of assistance entries, each an AssistanceListBean with its own identifiers, price,
 * times and status. The outer class only holds the list, and the nested static class only holds
 * fields. Both are read and written through plain getters and setters with no checks, so any
 * ordering, filtering or interpretation of the entries happens in calling code.
 */
package com.obredex.entity.local;

import java.util.List;

public class DevelopMyAssistanceListBean {

    /**
     * Null until setAssistance_list is called. The getter returns this reference as is, so callers
     * must handle null and will see each other's edits.
     */
    private List<AssistanceListBean> assistance_list;

    public List<AssistanceListBean> getAssistance_list() {
        return assistance_list;
    }

    public void setAssistance_list(List<AssistanceListBean> assistance_list) {
        this.assistance_list = assistance_list;
    }

    /**
     * A static nested class, so instances need no outer DevelopMyAssistanceListBean and can be
     * created on their own with the default constructor.
     */
    public static class AssistanceListBean {

        /**
         * old_price is kept as a String, so it is never parsed or compared here.
         */
        private String old_price;
        private int    give_id;
        private String show_img;
        /**
         * surplus_time, start_time and end_time are independent ints; nothing keeps surplus_time
         * in step with the other two.
         */
        private int    surplus_time;
        private int    end_time;
        private String title;
        private String tag;
        private int    user_total;
        private int    start_time;
        private int    finish;
        private String give_type;
        /**
         * Stored as an int like the other ids; the class gives it no behaviour beyond get and set.
         */
        private int    wechat_scene_id;
        /**
         * assistance_status, give_type and tag are free-form Strings with no allowed-value check.
         */
        private String assistance_status;
        private int    assistance_id;
        private String give_name;

        public int getAssistance_id() {
            return assistance_id;
        }

        public String getAssistance_status() {
            return assistance_status;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getFinish() {
            return finish;
        }

        public int getGive_id() {
            return give_id;
        }

        public String getGive_name() {
            return give_name;
        }

        public String getGive_type() {
            return give_type;
        }

        public String getOld_price() {
            return old_price;
        }

        public String getShow_img() {
            return show_img;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public int getUser_total() {
            return user_total;
        }

        public int getWechat_scene_id() {
            return wechat_scene_id;
        }

        public void setAssistance_id(int assistance_id) {
            this.assistance_id = assistance_id;
        }

        public void setAssistance_status(String assistance_status) {
            this.assistance_status = assistance_status;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public void setGive_id(int give_id) {
            this.give_id = give_id;
        }

        public void setGive_name(String give_name) {
            this.give_name = give_name;
        }

        public void setGive_type(String give_type) {
            this.give_type = give_type;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setShow_img(String show_img) {
            this.show_img = show_img;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setSurplus_time(int surplus_time) {
            this.surplus_time = surplus_time;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_total(int user_total) {
            this.user_total = user_total;
        }

        public void setWechat_scene_id(int wechat_scene_id) {
            this.wechat_scene_id = wechat_scene_id;
        }
    }
}
