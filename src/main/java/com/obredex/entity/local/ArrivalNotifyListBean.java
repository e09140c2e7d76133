/*
 * Wraps the list of arrival notices. Each entry carries the book, its picture, a creation time as
 * an int and two status flags, and only is_shelf can be changed after loading.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * Books the user asked to be told about when back in stock.
 */
public class ArrivalNotifyListBean {

    private List<NotifyListBean> notify_list;

    public List<NotifyListBean> getNotify_list() {
        return notify_list;
    }

    /**
     * is_shelf 1 means the book is on the user's shelf; has_stock 0 means still out of stock.
     */
    public static class NotifyListBean {
        private int notify_id;
        private String book_id;
        private String title;
        private String img_medium;
        /**
         * create_time is an int, so any timestamp it holds must fit in 32 bits.
         */
        private int create_time;
        private int is_shelf;
        private int has_stock;

        public int getNotify_id() {
            return notify_id;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_medium() {
            return img_medium;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getIs_shelf() {
            return is_shelf;
        }

        /**
         * The only setter: it lets a caller update is_shelf in place, for example to 1, without
         * reloading the list.
         */
        public void setIs_shelf(int is_shelf) {
            this.is_shelf = is_shelf;
        }

        public int getHas_stock() {
            return has_stock;
        }
    }
}
