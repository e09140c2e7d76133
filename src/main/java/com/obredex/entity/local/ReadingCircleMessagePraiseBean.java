/*
 * Holds a list of praise records, each a PraiseListBean with the praising user's id, nickname,
 * face and phone, a praise time, a plan id and type, a show image and a delete time. The outer
 * bean stores the list reference as given and returns it unchanged, and the list is null until
 * set. No method computes or checks anything, and every getter returns the last value set.
 */
package com.obredex.entity.local;

import java.util.List;

public class ReadingCircleMessagePraiseBean {

    /**
     * Null until setPraise_list runs, so check it before iterating.
     */
    private List<PraiseListBean> praise_list;

    public List<PraiseListBean> getPraise_list() {
        return praise_list;
    }

    public void setPraise_list(List<PraiseListBean> praise_list) {
        this.praise_list = praise_list;
    }

    /**
     * Static with only the implicit no-argument constructor, so every field starts at 0 or null
     * and is filled through setters.
     */
    public static class PraiseListBean {
        /**
         * The only long among the numeric fields. praise_time is an int, so the two fields do not
         * share a range: values above 2147483647 fit here but not in praise_time.
         */
        private long delete_time;
        private String face;
        private String nickname;
        private String plan_type;
        private int praise_time;
        private int praise_user_id;
        private String show_img;
        private String user_phone;
        /**
         * user_plan_id and plan_type are stored separately; the class never checks that they
         * belong together.
         */
        private int user_plan_id;

        public long getDelete_time() {
            return delete_time;
        }

        public String getFace() {
            return face;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlan_type() {
            return plan_type;
        }

        public int getPraise_time() {
            return praise_time;
        }

        public int getPraise_user_id() {
            return praise_user_id;
        }

        public String getShow_img() {
            return show_img;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public int getUser_plan_id() {
            return user_plan_id;
        }

        public void setDelete_time(long delete_time) {
            this.delete_time = delete_time;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlan_type(String plan_type) {
            this.plan_type = plan_type;
        }

        public void setPraise_time(int praise_time) {
            this.praise_time = praise_time;
        }

        public void setPraise_user_id(int praise_user_id) {
            this.praise_user_id = praise_user_id;
        }

        public void setShow_img(String show_img) {
            this.show_img = show_img;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public void setUser_plan_id(int user_plan_id) {
            this.user_plan_id = user_plan_id;
        }
    }
}
