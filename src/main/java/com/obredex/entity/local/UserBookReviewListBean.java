/*
 * Holds a user's reviews. Each entry embeds the reviewed book as a BookInfoBean and reuses
 * ReadingCircleMessagePraiseBean.PraiseListBean for the people who praised it. Unlike the other
 * fields, the praise state has setters, so a screen can change is_praise, praise_num and
 * praise_list in place without reloading the list.
 */
package com.obredex.entity.local;

import com.obredex.entity.remote.response.BookInfoBean;
import java.util.List;

/**
 * A user's book reviews, each with the reviewed book and its praise state.
 */
public class UserBookReviewListBean {

    private List<CommentListBean> comment_list;

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    /**
     * is_praise 1 means the current user praised it.
     */
    public static class CommentListBean {
        private int id;
        private String book_id;
        private int user_study_id;
        private String content;
        private BookInfoBean book_detail;
        private int is_praise;
        private int praise_num;
        private List<ReadingCircleMessagePraiseBean.PraiseListBean> praise_list;

        public int getId() {
            return id;
        }

        public String getBook_id() {
            return book_id;
        }

        public int getUser_study_id() {
            return user_study_id;
        }

        public String getContent() {
            return content;
        }

        public BookInfoBean getBook_detail() {
            return book_detail;
        }

        public int getIs_praise() {
            return is_praise;
        }

        /**
         * These setters change only this object. praise_num is not derived from praise_list, so a
         * caller that flips is_praise must adjust the count itself, e.g. from 4 to 5.
         */
        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public List<ReadingCircleMessagePraiseBean.PraiseListBean> getPraise_list() {
            return praise_list;
        }

        public void setPraise_list(List<ReadingCircleMessagePraiseBean.PraiseListBean> praise_list) {
            this.praise_list = praise_list;
        }
    }
}
