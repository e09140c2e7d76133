/*
 * Read-only list of child themes, each with a title, icon and channel_id; nothing here assigns
 * them.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * The theme channel shown on the home page, with its child themes.
 */
public class ThemeBookListBean {

    private List<ChildListBean> child_list;

    public List<ChildListBean> getChild_list() {
        return child_list;
    }

    public static class ChildListBean {
        private String title;
        private String icon;
        /**
         * A String here but an int in ThemeChildChannelBean.ChildListBean, so a value crossing
         * between them needs conversion.
         */
        private String channel_id;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getChannel_id() {
            return channel_id;
        }
    }
}
