/*
 * Holds reading statistics: several int counts and flags, plus three lists of one shared element
 * type, ListBean, for authors, categories and publishers. ListBean has name, title, icon,
 * publisher and num fields. Nothing here says which of these each list fills, so any field the
 * data leaves unset reads as null, or 0 for num. All lists are stored and returned by reference
 * and are null until their setters run.
 */
package com.obredex.entity.local;

import java.util.List;

public class ReadingStatisticalBean {

    private int borrow_imported;
    private int lj_borrow_book_num;
    /**
     * show_borrow_book_part and show_plan_part are ints rather than booleans, and the class does
     * not restrict them to 0 or 1.
     */
    private int show_borrow_book_part;
    private int show_plan_part;
    /**
     * Shares the ListBean type with category_list and publisher_list, so one adapter type can read
     * all three.
     */
    private List<ListBean> author_list;
    private List<ListBean> category_list;
    private List<ListBean> publisher_list;

    public List<ListBean> getAuthor_list() {
        return author_list;
    }

    public int getBorrow_imported() {
        return borrow_imported;
    }

    public List<ListBean> getCategory_list() {
        return category_list;
    }

    public int getLj_borrow_book_num() {
        return lj_borrow_book_num;
    }

    public List<ListBean> getPublisher_list() {
        return publisher_list;
    }

    public int getShow_borrow_book_part() {
        return show_borrow_book_part;
    }

    public int getShow_plan_part() {
        return show_plan_part;
    }

    public void setAuthor_list(List<ListBean> author_list) {
        this.author_list = author_list;
    }

    public void setBorrow_imported(int borrow_imported) {
        this.borrow_imported = borrow_imported;
    }

    public void setCategory_list(List<ListBean> category_list) {
        this.category_list = category_list;
    }

    public void setLj_borrow_book_num(int lj_borrow_book_num) {
        this.lj_borrow_book_num = lj_borrow_book_num;
    }

    public void setPublisher_list(List<ListBean> publisher_list) {
        this.publisher_list = publisher_list;
    }

    public void setShow_borrow_book_part(int show_borrow_book_part) {
        this.show_borrow_book_part = show_borrow_book_part;
    }

    public void setShow_plan_part(int show_plan_part) {
        this.show_plan_part = show_plan_part;
    }

    /**
     * Static with only the implicit no-argument constructor; each field starts at null or 0 until
     * its setter runs.
     */
    public static class ListBean {
        private String name;
        private String title;
        private String icon;
        private String publisher;

        /**
         * Defaults to 0 when unset, so a zero count and a missing count read the same.
         */
        private int num;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
