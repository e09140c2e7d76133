/*
 * Holds the book list of a library site, each entry carrying its title, age range, category,
 * medium image and borrow count. Nothing here assigns the fields, so every getter returns what
 * deserialization filled in.
 */
package com.obredex.entity.remote.response;

import java.util.List;

/**
 * Books of a library site.
 */
public class LibraryBooksBean {

    private List<BookListBean> book_list;

    public List<BookListBean> getBook_list() {
        return book_list;
    }

    /**
     * borrow_num is how many times the book was borrowed.
     */
    public static class BookListBean {
        private String title;
        private String age_range;
        private String category;
        private String img_medium;
        /**
         * Defaults to 0 when the data leaves it out.
         */
        private int borrow_num;

        public String getTitle() {
            return title;
        }

        public String getAge_range() {
            return age_range;
        }

        public String getCategory() {
            return category;
        }

        public String getImg_medium() {
            return img_medium;
        }

        public int getBorrow_num() {
            return borrow_num;
        }
    }
}
