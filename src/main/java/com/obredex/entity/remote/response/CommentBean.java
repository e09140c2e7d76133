/*
 * Holds one review for a comment list: the reviewer's face and name, the comment text and time, a
 * star level, a reply flag, and the merchant's reply text, nickname, face and reply time. Values
 * are stored and returned unchanged.
 */
package com.obredex.entity.remote.response;

public class CommentBean {

    private String userface;
    private String username;
    private String comment_content;
    /**
     * The comment time is a long while replay_create_time is a String, so the two times need
     * different handling when shown or compared.
     */
    private long comment_create_time;
    /**
     * An int rather than a boolean; no range is enforced and it reads 0 until set.
     */
    private int comment_is_reply;
    private String replay_reply;
    /**
     * Stored as given; nothing here clamps it to a star range.
     */
    private int star_level;
    private String merchant_nickname;
    private String merchant_face;
    private String replay_create_time;

    public String getComment_content() {
        return comment_content;
    }

    public long getComment_create_time() {
        return comment_create_time;
    }

    public int getComment_is_reply() {
        return comment_is_reply;
    }

    public String getMerchant_face() {
        return merchant_face;
    }

    public String getMerchant_nickname() {
        return merchant_nickname;
    }

    public String getReplay_create_time() {
        return replay_create_time;
    }

    public String getReplay_reply() {
        return replay_reply;
    }

    public int getStar_level() {
        return star_level;
    }

    public String getUserface() {
        return userface;
    }

    public String getUsername() {
        return username;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_create_time(long comment_create_time) {
        this.comment_create_time = comment_create_time;
    }

    public void setComment_is_reply(int comment_is_reply) {
        this.comment_is_reply = comment_is_reply;
    }

    public void setMerchant_face(String merchant_face) {
        this.merchant_face = merchant_face;
    }

    public void setMerchant_nickname(String merchant_nickname) {
        this.merchant_nickname = merchant_nickname;
    }

    public void setReplay_create_time(String replay_create_time) {
        this.replay_create_time = replay_create_time;
    }

    public void setReplay_reply(String replay_reply) {
        this.replay_reply = replay_reply;
    }

    public void setStar_level(int star_level) {
        this.star_level = star_level;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
