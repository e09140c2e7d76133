/*
 * Holds one dimension record and its child entries. The outer class stores ids, display fields, an
 * ordering value and timestamps, and item_list holds nested ItemListBean objects. No method sorts,
 * links or validates anything, so the sort value and each item's parent_item_id are only numbers
 * carried for the caller to use.
 */
package com.obredex.entity.local;

import java.util.List;

public class DimensionFirst {

    private int                  id;
    private String               name;
    private String               logo;
    private String               style;
    private String               relation;
    private String               status;
    private int                  create_time;
    private int                  update_time;
    private int                  book_dimension_id;
    /**
     * sort is an int stored as given; neither it nor anything else in this class reorders
     * item_list.
     */
    private int                  sort;
    /**
     * Returned and replaced by reference, and null until setItem_list runs.
     */
    private List<ItemListBean> item_list;

    public int getBook_dimension_id() {
        return book_dimension_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getRelation() {
        return relation;
    }

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getStyle() {
        return style;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setBook_dimension_id(int book_dimension_id) {
        this.book_dimension_id = book_dimension_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem_list(List<ItemListBean> item_list) {
        this.item_list = item_list;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    /**
     * A static nested class, so items can exist without a DimensionFirst instance and hold no
     * reference back to the one that lists them.
     */
    public static class ItemListBean {

        private int    book_dimension_item_id;
        private String title;
        private String logo;
        /**
         * Only the numeric id of a parent item is kept, and nothing here looks it up. Because 0 is
         * also what an unset field holds, 0 alone does not show whether a parent was given.
         */
        private int    parent_item_id;

        public int getBook_dimension_item_id() {
            return book_dimension_item_id;
        }

        public String getLogo() {
            return logo;
        }

        public int getParent_item_id() {
            return parent_item_id;
        }

        public String getTitle() {
            return title;
        }

        public void setBook_dimension_item_id(int book_dimension_item_id) {
            this.book_dimension_item_id = book_dimension_item_id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setParent_item_id(int parent_item_id) {
            this.parent_item_id = parent_item_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
