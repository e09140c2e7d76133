/*
 * Holds one book entry as a flat, mutable set of fields, each with a getter and a setter, plus two
 * lists and one untyped field. Nothing is validated or derived: ints read 0, the double reads 0.0,
 * and strings, lists and the Object field read null until set. Getters return the stored
 * instances, so changes made through a returned list reach this bean.
 */
package com.obredex.entity.local;

import java.util.List;

public class BookIndexRecommendBean {

    private String age_range;
    private int is_join_shuwu;
    private String title;
    private String audio_url;
    private int language;
    private int book_type;
    private String shelf_mark;
    private int sales_num;
    private String img_medium;
    /**
     * The is_, has_ and only_ fields are int, not boolean, so any int is accepted and an unset one
     * reads 0.
     */
    private int is_borrow;
    private int quota;
    private int is_shelf;
    /**
     * star_level is a double, so a value such as 4.5 keeps its fraction, unlike the int fields; no
     * range is enforced.
     */
    private double star_level;
    /**
     * book_id is held as a String, so ids must be compared with equals, and leading zeros or
     * non-digit text are kept exactly as given.
     */
    private String book_id;
    private String video_url;
    private int is_borrow_batch;
    /**
     * has is declared Object, so it can hold any reference type; callers must check its runtime
     * type with instanceof before casting, or a ClassCastException follows.
     */
    private Object has;
    /**
     * category_list can be null when unset, so callers must check for null before iterating it.
     */
    private List<String> category_list;
    private int is_shelf_batch;
    private int is_collected;
    private int has_stock_batch;
    private String summary;
    private int book_class;
    private int only_vip;
    private int has_stock;
    /**
     * The elements are UserListBean from this package; the list reads null until set.
     */
    private List<UserListBean> borrow_user_list;

    public String getAge_range() {
        return age_range;
    }

    public int getIs_join_shuwu() {
        return is_join_shuwu;
    }

    public String getTitle() {
        return title;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public int getLanguage() {
        return language;
    }

    public int getBook_type() {
        return book_type;
    }

    public String getShelf_mark() {
        return shelf_mark;
    }

    public int getSales_num() {
        return sales_num;
    }

    public String getImg_medium() {
        return img_medium;
    }

    public int getIs_borrow() {
        return is_borrow;
    }

    public int getQuota() {
        return quota;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    public double getStar_level() {
        return star_level;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getIs_borrow_batch() {
        return is_borrow_batch;
    }

    /**
     * Returns the stored reference unchanged, typed only as Object.
     */
    public Object getHas() {
        return has;
    }

    public List<String> getCategory_list() {
        return category_list;
    }

    public int getIs_shelf_batch() {
        return is_shelf_batch;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public int getHas_stock_batch() {
        return has_stock_batch;
    }

    public String getSummary() {
        return summary;
    }

    public int getBook_class() {
        return book_class;
    }

    public int getOnly_vip() {
        return only_vip;
    }

    public int getHas_stock() {
        return has_stock;
    }

    public List<UserListBean> getBorrow_user_list() {
        return borrow_user_list;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setIs_join_shuwu(int is_join_shuwu) {
        this.is_join_shuwu = is_join_shuwu;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }

    public void setShelf_mark(String shelf_mark) {
        this.shelf_mark = shelf_mark;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public void setImg_medium(String img_medium) {
        this.img_medium = img_medium;
    }

    public void setIs_borrow(int is_borrow) {
        this.is_borrow = is_borrow;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }

    public void setStar_level(double star_level) {
        this.star_level = star_level;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setIs_borrow_batch(int is_borrow_batch) {
        this.is_borrow_batch = is_borrow_batch;
    }

    /**
     * Accepts any object, including null, with no type check.
     */
    public void setHas(Object has) {
        this.has = has;
    }

    public void setCategory_list(List<String> category_list) {
        this.category_list = category_list;
    }

    public void setIs_shelf_batch(int is_shelf_batch) {
        this.is_shelf_batch = is_shelf_batch;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public void setHas_stock_batch(int has_stock_batch) {
        this.has_stock_batch = has_stock_batch;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setBook_class(int book_class) {
        this.book_class = book_class;
    }

    public void setOnly_vip(int only_vip) {
        this.only_vip = only_vip;
    }

    public void setHas_stock(int has_stock) {
        this.has_stock = has_stock;
    }

    public void setBorrow_user_list(List<UserListBean> borrow_user_list) {
        this.borrow_user_list = borrow_user_list;
    }
}
