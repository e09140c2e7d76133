/*
 * Holds one comment with its author's nickname, face and phone, its praise count and state, and a
 * list of praise entries, all as mutable fields behind getters and setters. praise_num is stored
 * as its own int and is not derived from praise_list, so the two can disagree; for example,
 * praise_num 3 can sit beside a list of two entries.
 */
package com.obredex.entity.local;

import java.util.List;

public class BookReviewListBean {

    private String nickname;
    private int praise_num;
    /**
     * user_id is a String here but an int in BookReviewDetailBean.BookCommentBean.
     */
    private String user_id;
    private String user_phone;
    private String content;
    private int create_time;
    private int id;
    /**
     * is_praise is an int, so any value is accepted and an unset one reads 0.
     */
    private int is_praise;
    private int update_time;
    private String face;
    private String book_id;
    private int user_study_id;
    /**
     * The element type is borrowed from ReadingCircleMessagePraiseBean, so changes to that nested
     * class change this list too; the getter returns the stored list, which is null until set.
     */
    private List<ReadingCircleMessagePraiseBean.PraiseListBean> praise_list;

    public String getNickname() {
        return nickname;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getFace() {
        return face;
    }

    public String getBook_id() {
        return book_id;
    }

    public int getUser_study_id() {
        return user_study_id;
    }

    public List<ReadingCircleMessagePraiseBean.PraiseListBean> getPraise_list() {
        return praise_list;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setUser_study_id(int user_study_id) {
        this.user_study_id = user_study_id;
    }

    public void setPraise_list(List<ReadingCircleMessagePraiseBean.PraiseListBean> praise_list) {
        this.praise_list = praise_list;
    }
}
