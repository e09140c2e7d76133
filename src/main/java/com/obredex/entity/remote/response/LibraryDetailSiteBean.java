/*
 * Lists the selectable library sites; each entry pairs the numeric id with the title shown for it.
 */
package com.obredex.entity.remote.response;

import java.util.List;

/**
 * The library sites the user can choose from.
 */
public class LibraryDetailSiteBean {

    /**
     * Null, not empty, when no list was filled in.
     */
    private List<SiteListBean> site_list;

    public List<SiteListBean> getSite_list() {
        return site_list;
    }

    public static class SiteListBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
