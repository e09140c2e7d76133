/*
 * Wraps a list of orders, each with an int id, an order_sn string, a plan_time and a list of
 * books. Each BooksBean carries a book id, image, title and is_had_plan value as set through its
 * setters, plus an isChoose flag that starts false and changes only through setChoose. All lists
 * are null until set and are returned by reference, so edits through a getter change the bean.
 */
package com.obredex.entity.local;

import java.util.List;

public class OrderAddBooksBean {

    /**
     * Null until setBook_list is called; no empty default list is created.
     */
    private List<BookOrderListBean> book_order_list;

    public List<BookOrderListBean> getBook_order_list() {
        return book_order_list;
    }

    public void setBook_order_list(List<BookOrderListBean> book_order_list) {
        this.book_order_list = book_order_list;
    }

    public static class BookOrderListBean {

        private int order_id;
        private String order_sn;
        /**
         * Kept as an int and returned as is, with no time conversion in this class.
         */
        private int plan_time;
        private List<BooksBean> books;

        public List<BooksBean> getBooks() {
            return books;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getPlan_time() {
            return plan_time;
        }

        public void setBooks(List<BooksBean> books) {
            this.books = books;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setPlan_time(int plan_time) {
            this.plan_time = plan_time;
        }

        /**
         * Static and nested two levels deep, so it can be created with new
         * OrderAddBooksBean.BookOrderListBean.BooksBean() without any enclosing instance.
         */
        public static class BooksBean {

            private String book_id;
            private String img_medium;
            private String title;
            /**
             * An int rather than a boolean, so callers compare it against numeric values.
             */
            private int is_had_plan;
            /**
             * The explicit false matches the default for a boolean field. isChoose is independent
             * of is_had_plan, and setting one never changes the other.
             */
            private boolean isChoose = false;

            public String getBook_id() {
                return book_id;
            }

            public String getImg_medium() {
                return img_medium;
            }

            public int getIs_had_plan() {
                return is_had_plan;
            }

            public String getTitle() {
                return title;
            }

            public boolean isChoose() {
                return isChoose;
            }

            public void setBook_id(String book_id) {
                this.book_id = book_id;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public void setImg_medium(String img_medium) {
                this.img_medium = img_medium;
            }

            public void setIs_had_plan(int is_had_plan) {
                this.is_had_plan = is_had_plan;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
