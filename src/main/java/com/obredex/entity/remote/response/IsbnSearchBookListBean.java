/*
 * Wraps a single book record, book_one, as plain data. The outer class has no other state, and its
 * two methods only store and return that one nested object. BookOneBean holds the record's text
 * fields, int codes and age bounds through setters and getters that keep each value exactly as
 * given.
 */
package com.obredex.entity.remote.response;

public class IsbnSearchBookListBean {

    /**
     * Null until setBook_one is called, so readers must check it before calling the nested
     * getters.
     */
    private BookOneBean book_one;

    public BookOneBean getBook_one() {
        return book_one;
    }

    public void setBook_one(BookOneBean book_one) {
        this.book_one = book_one;
    }

    public static class BookOneBean {
        private String book_id;
        private String publisher;
        private String series;
        private String title;
        private String author;
        private String pub_date;
        private String age_range;
        private int language;
        /**
         * Typed as Object, so any value may be stored here; a reader has to check the runtime type
         * with instanceof before casting, because a wrong cast throws ClassCastException.
         */
        private Object category;
        private String img_medium;
        private int book_class;
        private int book_type;
        /**
         * An int, not a boolean, and no code here maps its values to meanings.
         */
        private int has_join;
        private String summary;

        public String getAge_range() {
            return age_range;
        }

        public String getAuthor() {
            return author;
        }

        public int getBook_class() {
            return book_class;
        }

        public String getBook_id() {
            return book_id;
        }

        public int getBook_type() {
            return book_type;
        }

        public Object getCategory() {
            return category;
        }

        public int getHas_join() {
            return has_join;
        }

        public String getImg_medium() {
            return img_medium;
        }

        public int getLanguage() {
            return language;
        }

        /**
         * Reads max_age, a field declared further down; Java lets methods use fields declared
         * anywhere in the class, so the order has no effect.
         */
        public int getMax_age() {
            return max_age;
        }

        public int getMin_age() {
            return min_age;
        }

        public String getPub_date() {
            return pub_date;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getSeries() {
            return series;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Both bounds default to 0 until set and are not checked against each other or against
         * age_range.
         */
        private int max_age;
        private int min_age;

        public void setAge_range(String age_range) {
            this.age_range = age_range;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBook_class(int book_class) {
            this.book_class = book_class;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setBook_type(int book_type) {
            this.book_type = book_type;
        }

        public void setCategory(Object category) {
            this.category = category;
        }

        public void setHas_join(int has_join) {
            this.has_join = has_join;
        }

        public void setImg_medium(String img_medium) {
            this.img_medium = img_medium;
        }

        public void setLanguage(int language) {
            this.language = language;
        }

        public void setMax_age(int max_age) {
            this.max_age = max_age;
        }

        public void setMin_age(int min_age) {
            this.min_age = min_age;
        }

        public void setPub_date(String pub_date) {
            this.pub_date = pub_date;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
