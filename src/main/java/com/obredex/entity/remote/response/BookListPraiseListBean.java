/*
 * Wraps a single list of OpinionListBean records, each holding one user's entry with id, nickname,
 * type, face and creation time. The outer class does nothing beyond holding that list, which stays
 * null until setOpinion_list runs and is handed back by reference.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class BookListPraiseListBean {
    private List<OpinionListBean> opinion_list;

    public List<OpinionListBean> getOpinion_list() {
        return opinion_list;
    }

    public void setOpinion_list(List<OpinionListBean> opinion_list) {
        this.opinion_list = opinion_list;
    }

    /**
     * Static, so entries can be built without an outer instance; user_id is an int while
     * create_time is kept as a String.
     */
    public static class OpinionListBean {

        private int user_id;
        private String nickname;
        private String type;
        private String face;
        private String create_time;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
