/*
 * A read-only list of entries, each a ready-made show_text line plus the face (avatar) of the user
 * it is about.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * Recent activity of other users, shown as a marquee on the free-gift page.
 */
public class UserAcListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String show_text;
        private String face;

        public String getShow_text() {
            return show_text;
        }

        public String getFace() {
            return face;
        }
    }
}
