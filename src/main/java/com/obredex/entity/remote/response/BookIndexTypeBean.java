/*
 * Wraps a list of BookTypeListBean entries, each an int id with a logo string and a name. The
 * outer list is null until set, and no method checks or sorts it.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class BookIndexTypeBean {


    private List<BookTypeListBean> book_type_list;

    public List<BookTypeListBean> getBook_type_list() {
        return book_type_list;
    }

    public void setBook_type_list(List<BookTypeListBean> book_type_list) {
        this.book_type_list = book_type_list;
    }

    /**
     * Plain holder; book_type_id defaults to 0 and the strings to null.
     */
    public static class BookTypeListBean {

        private int book_type_id;
        private String logo;
        private String name;

        public int getBook_type_id() {
            return book_type_id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setBook_type_id(int book_type_id) {
            this.book_type_id = book_type_id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
