/*
 * Carries the display data of one book in a channel list: its id, title, category, age range and a
 * medium image reference, all as strings. Getters and setters only read and write the fields, with
 * no conversion or validation, and an unset field reads as null.
 */
package com.obredex.entity.remote.response;

public class ChannelBookBean {

    private String age_range;
    private String book_id;
    private String category;
    private String img_medium;
    private String title;

    public String getAge_range() {
        return age_range;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getCategory() {
        return category;
    }

    public String getImg_medium() {
        return img_medium;
    }

    public String getTitle() {
        return title;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImg_medium(String img_medium) {
        this.img_medium = img_medium;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
