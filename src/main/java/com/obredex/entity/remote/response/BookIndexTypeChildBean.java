/*
 * Pairs one BookTypeInfoBean with a list of ChildListBean entries. BookTypeInfoBean has the same
 * three fields as BookIndexTypeBean.BookTypeListBean but is a separate class, so a value of one
 * type cannot be used where the other is expected without copying. Children carry book_class_id
 * rather than book_type_id, and nothing here links a child back to its parent's id.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class BookIndexTypeChildBean {

    /**
     * Null until set, as is child_list.
     */
    private BookTypeInfoBean book_type_info;
    private List<ChildListBean> child_list;

    public BookTypeInfoBean getBook_type_info() {
        return book_type_info;
    }

    public List<ChildListBean> getChild_list() {
        return child_list;
    }

    public void setBook_type_info(BookTypeInfoBean book_type_info) {
        this.book_type_info = book_type_info;
    }

    public void setChild_list(List<ChildListBean> child_list) {
        this.child_list = child_list;
    }

    /**
     * Ints default to 0 and strings to null until the setters run.
     */
    public static class BookTypeInfoBean {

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

    /**
     * Each child holds its own id, logo and name; child_list keeps whatever order it was given.
     */
    public static class ChildListBean {

        private int book_class_id;
        private String logo;
        private String name;

        public int getBook_class_id() {
            return book_class_id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setBook_class_id(int book_class_id) {
            this.book_class_id = book_class_id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
