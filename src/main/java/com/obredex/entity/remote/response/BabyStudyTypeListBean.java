/*
 * Holds one CateListBean for the all-books entry plus a list of per-category CateListBean entries.
 * Each entry has a book count, a category id, a title and an edit flag.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class BabyStudyTypeListBean {

    private CateListBean all_book;
    private List<CateListBean> cate_list;

    public CateListBean getAll_book() {
        return all_book;
    }

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public void setAll_book(CateListBean all_book) {
        this.all_book = all_book;
    }

    public void setCate_list(List<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    /**
     * Static nested class, so it can be created without an enclosing BabyStudyTypeListBean
     * instance.
     */
    public static class CateListBean {

        private int book_num;
        private int cate_id;
        private String title;
        /**
         * isEdit defaults to false and changes only through setEdit. It sits beside the counts and
         * title in the same object.
         */
        private boolean isEdit;

        public int getBook_num() {
            return book_num;
        }

        public int getCate_id() {
            return cate_id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public void setBook_num(int book_num) {
            this.book_num = book_num;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
