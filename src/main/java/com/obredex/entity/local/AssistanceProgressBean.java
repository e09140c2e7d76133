/*
 * Splits an assistance's progress into one CountBean of counters and a list of helper entries.
 * Nothing here has a setter.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * Progress of an assistance: count holds the status and how many helpers are had and still short;
 * list holds the friends who helped.
 */
public class AssistanceProgressBean {

    private CountBean count;
    private List<ListBean> list;

    public CountBean getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * status 0 means the assistance is still running.
     */
    public static class CountBean {
        private int status;
        /**
         * have_count and short_count are separate numbers; for example 3 had and 2 short implies 5
         * needed in all, though nothing here checks that they add up.
         */
        private int have_count;
        private int short_count;

        public int getStatus() {
            return status;
        }

        public int getHave_count() {
            return have_count;
        }

        public int getShort_count() {
            return short_count;
        }
    }

    /**
     * One helping friend.
     */
    public static class ListBean {
        private String head_img;
        private String nickname;
        /**
         * subscribe_time is stored as a plain int, and turning it into a date is left to the
         * caller.
         */
        private int subscribe_time;

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSubscribe_time() {
            return subscribe_time;
        }
    }
}
