package com.obredex.entity.remote.response;

/**
 * 商品评价类
 */

public class BookOrderComBean {

    /**
     * With no constructor declared, the implicit no-argument one leaves every String field null
     * and every numeric field zero until its setter runs, so reading an unset field gives null or
     * 0 rather than an error.
     */
    private String book_id;
    private String store_name;
    private String book_img;
    private String book_title;
    private String like_type;
    /**
     * Kept as text exactly as set; nothing here parses or range-checks it, so any numeric use
     * needs its own parsing and handling of null or non-numeric values.
     */
    private String star_level;
    private String comment_content;
    /**
     * Stored as a raw long with no unit conversion applied here; an unset value reads back as 0.
     */
    private long comment_time;
    private String nickname;
    private String userface;
    /**
     * A primitive int, so an unset value cannot be told apart from an explicit 0; the same holds
     * for comment_is_reply below.
     */
    private int is_comment;
    private String message;
    private String store_face;
    private String comment_id;
    private int comment_is_reply;
    private String reply_content;
    private long reply_time;
    private String default_comment;

    /**
     * Each getter returns the stored reference or value unchanged, with no copying, defaulting or
     * null check.
     */
    public String getBook_id() {
        return book_id;
    }

    public String getBook_img() {
        return book_img;
    }

    public String getBook_title() {
        return book_title;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getComment_id() {
        return comment_id;
    }

    public int getComment_is_reply() {
        return comment_is_reply;
    }

    public long getComment_time() {
        return comment_time;
    }

    public String getDefault_comment() {
        return default_comment;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public String getLike_type() {
        return like_type;
    }

    public String getMessage() {
        return message;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReply_content() {
        return reply_content;
    }

    public long getReply_time() {
        return reply_time;
    }

    public String getStar_level() {
        return star_level;
    }

    public String getStore_face() {
        return store_face;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getUserface() {
        return userface;
    }

    /**
     * Each setter overwrites its field with whatever is passed, null included, and validates
     * nothing, so the last call wins.
     */
    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_img(String book_img) {
        this.book_img = book_img;
    }

    public void setBook_title(String book_title) {
        this.book_title = book_title;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_is_reply(int comment_is_reply) {
        this.comment_is_reply = comment_is_reply;
    }

    /**
     * Accepts any long, negative values included.
     */
    public void setComment_time(long comment_time) {
        this.comment_time = comment_time;
    }

    public void setDefault_comment(String default_comment) {
        this.default_comment = default_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public void setLike_type(String like_type) {
        this.like_type = like_type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    /**
     * Stored as given, like comment_time, and nothing ties it to comment_is_reply or
     * reply_content, so these fields can disagree.
     */
    public void setReply_time(long reply_time) {
        this.reply_time = reply_time;
    }

    public void setStar_level(String star_level) {
        this.star_level = star_level;
    }

    public void setStore_face(String store_face) {
        this.store_face = store_face;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained.
     */
    public void setUserface(String userface) {
        this.userface = userface;
    }
}
