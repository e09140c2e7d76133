/*
 * Combines one UserCardInfoBean, which holds three long timestamps for a card, with a list of
 * SuspendListBean pause records. Nothing here links the two parts or computes one from the other,
 * and both references stay null until their setters run.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class CardPauseRecordBean {

    /**
     * Null until set; callers must check it before reading the timestamps.
     */
    private UserCardInfoBean user_card_info;
    /**
     * Null until set; an empty list and a missing one are separate states to handle.
     */
    private List<SuspendListBean> suspend_list;

    public UserCardInfoBean getUser_card_info() {
        return user_card_info;
    }

    public void setUser_card_info(UserCardInfoBean user_card_info) {
        this.user_card_info = user_card_info;
    }

    public List<SuspendListBean> getSuspend_list() {
        return suspend_list;
    }

    public void setSuspend_list(List<SuspendListBean> suspend_list) {
        this.suspend_list = suspend_list;
    }

    /**
     * Holds three long timestamps and nothing else. Their unit is not fixed by this code, and no
     * ordering between them is enforced.
     */
    public static class UserCardInfoBean {

        private long effect_time;  // 书券生效时间
        private long invalid_time;  // 书券机制失效时间，含剩余的暂停时间
        /**
         * The code does not keep this value above or below invalid_time; any ordering comes from
         * whatever filled it.
         */
        private long truly_invalid_time;  // 书券真正失效时间

        public long getEffect_time() {
            return effect_time;
        }

        public void setEffect_time(long effect_time) {
            this.effect_time = effect_time;
        }

        public long getInvalid_time() {
            return invalid_time;
        }

        public void setInvalid_time(long invalid_time) {
            this.invalid_time = invalid_time;
        }

        public long getTruly_invalid_time() {
            return truly_invalid_time;
        }

        public void setTruly_invalid_time(long truly_invalid_time) {
            this.truly_invalid_time = truly_invalid_time;
        }
    }

    /**
     * One pause record. suspend_day is a String while surplus_day is an int, so comparing or
     * subtracting them needs parsing first.
     */
    public static class SuspendListBean {

        private int id;
        /**
         * An int key; UserCardInfoBean has no id field, so this record cannot be matched to it
         * from this class alone.
         */
        private int user_card_id;
        private String suspend_day;   // 暂停天数
        private long create_time;
        private long update_time;
        /**
         * A String, so status values compare by equals, not by number.
         */
        private String status;
        private int surplus_day;  // 剩余暂停天数

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_card_id() {
            return user_card_id;
        }

        public void setUser_card_id(int user_card_id) {
            this.user_card_id = user_card_id;
        }

        public String getSuspend_day() {
            return suspend_day;
        }

        public void setSuspend_day(String suspend_day) {
            this.suspend_day = suspend_day;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getSurplus_day() {
            return surplus_day;
        }

        public void setSurplus_day(int surplus_day) {
            this.surplus_day = surplus_day;
        }
    }
}
