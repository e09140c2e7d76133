/*
 * Describes one book entry: title, image reference, summary, id, a category string plus a nested
 * list of category names, an age range, an int language code and an int shelf flag. Every member
 * is a plain field with an accessor.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class CardPaySucceedListBean {

    /**
     * Kept alongside the single category string below; nothing here keeps the two consistent.
     */
    private List<CategoryListBean> category_list;
    private String category;
    private String age_range;
    /**
     * An int code whose meaning is not defined in this class.
     */
    private int language;
    private String title;
    private String img_medium;
    private String summary;
    private String book_id;
    /**
     * An int rather than a boolean, so callers compare it against specific numbers instead of
     * testing it as true or false.
     */
    private int is_shelf;

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
        this.category_list = category_list;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAge_range() {
        return age_range;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_medium() {
        return img_medium;
    }

    public void setImg_medium(String img_medium) {
        this.img_medium = img_medium;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf =is_shelf;
    }

    /**
     * Holds a single category name; instances only appear inside category_list.
     */
    public static class CategoryListBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
