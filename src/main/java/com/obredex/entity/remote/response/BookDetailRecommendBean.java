/*
 * Holds one recommended book with plain fields and accessors: string ids, names and media links,
 * plus int fields for stock, borrow, shelf, collection, language and sales. Several values come in
 * pairs, such as has_stock and has_stock_batch, is_borrow and is_borrow_batch, and is_shelf and
 * is_shelf_batch. The class keeps each pair separate and never derives one value from the other.
 * No method validates or converts anything, so ints stay 0 and strings null until set.
 */
package com.obredex.entity.remote.response;

public class BookDetailRecommendBean {

    private String age_range;
    /**
     * May be null; the getter returns it unchanged, as does getVideo_url for video_url.
     */
    private String audio_url;
    /**
     * Kept as a String, the same type BookCartBean uses for its book_id.
     */
    private String book_id;
    private String category;
    private int has_stock;
    private int has_stock_batch;
    private String img_medium;
    private int is_borrow;
    private int is_borrow_batch;
    private int is_collected;
    private int is_shelf;
    private int is_shelf_batch;
    /**
     * A bare int code; nothing here maps it to a name.
     */
    private int language;
    private int lately_sales;
    /**
     * name and title are separate fields, and neither is filled from the other.
     */
    private String name;
    private int quota;
    private String title;
    private String video_url;

    public String getAge_range() {
        return age_range;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getCategory() {
        return category;
    }

    public int getHas_stock() {
        return has_stock;
    }

    public int getHas_stock_batch() {
        return has_stock_batch;
    }

    public String getImg_medium() {
        return img_medium;
    }

    public int getIs_borrow() {
        return is_borrow;
    }

    public int getIs_borrow_batch() {
        return is_borrow_batch;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    public int getIs_shelf_batch() {
        return is_shelf_batch;
    }

    public int getLanguage() {
        return language;
    }

    public int getLately_sales() {
        return lately_sales;
    }

    public String getName() {
        return name;
    }

    public int getQuota() {
        return quota;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setHas_stock(int has_stock) {
        this.has_stock = has_stock;
    }

    public void setHas_stock_batch(int has_stock_batch) {
        this.has_stock_batch = has_stock_batch;
    }

    public void setImg_medium(String img_medium) {
        this.img_medium = img_medium;
    }

    public void setIs_borrow(int is_borrow) {
        this.is_borrow = is_borrow;
    }

    public void setIs_borrow_batch(int is_borrow_batch) {
        this.is_borrow_batch = is_borrow_batch;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }

    public void setIs_shelf_batch(int is_shelf_batch) {
        this.is_shelf_batch = is_shelf_batch;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setLately_sales(int lately_sales) {
        this.lately_sales = lately_sales;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
