/*
 * A two-level tree. The outer list holds age groups, each with a name, an age range and its own
 * list of channels. Each channel in turn has a title, an icon and an int channel_id.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * The channels of a theme, grouped by age band (min_age to max_age).
 */
public class ThemeChildChannelBean {

    private List<ChildListBeanX> child_list;

    public List<ChildListBeanX> getChild_list() {
        return child_list;
    }

    public static class ChildListBeanX {
        private String name;
        /**
         * Both ages are ints and default to 0 when absent; nothing here checks that min_age is not
         * above max_age.
         */
        private int min_age;
        private int max_age;
        /**
         * Shares the name child_list with the outer field but holds channels, not age groups.
         */
        private List<ChildListBean> child_list;

        public String getName() {
            return name;
        }

        public int getMin_age() {
            return min_age;
        }

        public int getMax_age() {
            return max_age;
        }

        public List<ChildListBean> getChild_list() {
            return child_list;
        }
    }

    public static class ChildListBean {
        private String title;
        private String icon;
        private int channel_id;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public int getChannel_id() {
            return channel_id;
        }
    }
}
