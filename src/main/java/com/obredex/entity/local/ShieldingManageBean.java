/*
 * Holds the list of hidden users, each with its user id, avatar (face) and nickname, read through
 * getters only.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * Users the current user has hidden from the reading circle.
 */
public class ShieldingManageBean {

    private List<HideListBean> hide_list;

    public List<HideListBean> getHide_list() {
        return hide_list;
    }

    public static class HideListBean {
        /**
         * An int that stays 0 for an entry lacking it.
         */
        private int hide_user_id;
        private String face;
        private String nickname;

        public int getHide_user_id() {
            return hide_user_id;
        }

        public String getFace() {
            return face;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
