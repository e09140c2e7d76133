/*
 * Models a comments response: a status code and message, a total, a TypeNumListBean of per-kind
 * counts, and a list of DataBean entries, one per comment. Nothing here computes or checks values,
 * so total and the size of data need not agree. Until set, ints are 0, the float is 0.0 and
 * references are null.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class BookDetailCommentsBean {

    private int code;
    private String msg;
    /**
     * Stored as given; it is not derived from the data list.
     */
    private int total;
    /**
     * Null until set, so callers reading the counts must check it first.
     */
    private TypeNumListBean type_num_list;
    /**
     * Null until set, not an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public TypeNumListBean getType_num_list() {
        return type_num_list;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType_num_list(TypeNumListBean type_num_list) {
        this.type_num_list = type_num_list;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Five independent int counters, each 0 until set; no field or method sums them, so any total
     * has to be computed by the caller.
     */
    public static class TypeNumListBean {

        private int dislike;
        private int general;
        private int like;
        private int none;
        private int very;

        public int getDislike() {
            return dislike;
        }

        public int getGeneral() {
            return general;
        }

        public int getLike() {
            return like;
        }

        public int getNone() {
            return none;
        }

        public int getVery() {
            return very;
        }

        public void setDislike(int dislike) {
            this.dislike = dislike;
        }

        public void setGeneral(int general) {
            this.general = general;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public void setNone(int none) {
            this.none = none;
        }

        public void setVery(int very) {
            this.very = very;
        }
    }

    /**
     * One comment entry whose fields are stored as given, with no conversion or validation in any
     * accessor.
     */
    public static class DataBean {

        private String comment_content;
        /**
         * Held as an int; no unit or conversion is applied here.
         */
        private int comment_create_time;
        private int comment_is_reply;
        private int is_card;
        /**
         * A float, so it can hold fractional values such as 4.5.
         */
        private float star_level;
        private int user_id;
        private String userface;
        private String username;

        public String getComment_content() {
            return comment_content;
        }

        public int getComment_create_time() {
            return comment_create_time;
        }

        public int getComment_is_reply() {
            return comment_is_reply;
        }

        public int getIs_card() {
            return is_card;
        }

        public float getStar_level() {
            return star_level;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUserface() {
            return userface;
        }

        public String getUsername() {
            return username;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setComment_create_time(int comment_create_time) {
            this.comment_create_time = comment_create_time;
        }

        public void setComment_is_reply(int comment_is_reply) {
            this.comment_is_reply = comment_is_reply;
        }

        public void setIs_card(int is_card) {
            this.is_card = is_card;
        }

        public void setStar_level(float star_level) {
            this.star_level = star_level;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
