/*
 * A plain data holder with thirteen private fields, nine int and four String, each reached through
 * one getter and one setter that read or assign it directly. There are no checks, conversions or
 * shared state, so the class never changes a value on its own.
 */
package com.obredex.entity.remote.response;

/**
 * Package : com.obredex.entity.remote.response
 */
public class ReadingSignInListBean {
    /**
     * Until a setter runs, the nine int fields read 0 and the four String fields read null, so a 0
     * here cannot be told apart from a value that was never set.
     */
    private int book_num;
    private int comment_num;
    /**
     * The three *_time fields are int, not long, so none of them can hold a value above
     * 2147483647.
     */
    private int create_time;
    /**
     * date and day are kept as raw text; nothing parses or checks their format on set or get.
     */
    private String date;
    private String day;
    private int delete_time;
    private int hot_sort;
    private int id;
    private int praise_num;
    private String remark;
    private String type;
    private int update_time;
    private int user_id;

    /**
     * Getters return the field exactly as stored; nothing is computed or cached between calls.
     */
    public int getBook_num() {
        return book_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public int getDelete_time() {
        return delete_time;
    }

    public int getHot_sort() {
        return hot_sort;
    }

    public int getId() {
        return id;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Setters assign without validation, so negative counts or null strings are kept as given.
     */
    public void setBook_num(int book_num) {
        this.book_num = book_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDelete_time(int delete_time) {
        this.delete_time = delete_time;
    }

    public void setHot_sort(int hot_sort) {
        this.hot_sort = hot_sort;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
