/*
 * Wraps a list of SignListBean records behind one getter and setter. Each record is a plain holder
 * of nine ints and three strings. The list is null until setSign_list is called, and it is stored
 * and handed out by reference without copying.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class SignInRecordBean {


    private List<SignListBean> sign_list;

    public List<SignListBean> getSign_list() {
        return sign_list;
    }

    public void setSign_list(List<SignListBean> sign_list) {
        this.sign_list = sign_list;
    }

    /**
     * No constructor is declared, so a new record starts with every int at 0 and every string null
     * until the setters fill it.
     */
    public static class SignListBean {

        private int id;
        private int user_lottery_id;
        private int lottery_activity_id;
        private int user_id;
        private int lottery_num;
        private int create_time;
        private int update_time;
        private int value;
        private String source;
        private String status;
        private int share_num;
        /**
         * is_valid and status are strings, so checks on them must compare with equals rather than
         * ==.
         */
        private String is_valid;

        public int getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getIs_valid() {
            return is_valid;
        }

        public int getLottery_activity_id() {
            return lottery_activity_id;
        }

        public int getLottery_num() {
            return lottery_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public String getSource() {
            return source;
        }

        public String getStatus() {
            return status;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_lottery_id() {
            return user_lottery_id;
        }

        public int getValue() {
            return value;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_valid(String is_valid) {
            this.is_valid = is_valid;
        }

        public void setLottery_activity_id(int lottery_activity_id) {
            this.lottery_activity_id = lottery_activity_id;
        }

        public void setLottery_num(int lottery_num) {
            this.lottery_num = lottery_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_lottery_id(int user_lottery_id) {
            this.user_lottery_id = user_lottery_id;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
