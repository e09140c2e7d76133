/*
 * Pairs one comment record with a book record and a separate int id; the comment record is a
 * nested static class with its own ids, text, a count and two int times. All fields are mutable
 * through setters and unchecked. user_book_comment_id is stored apart from BookCommentBean.id, and
 * nothing keeps the two equal.
 */
package com.obredex.entity.local;

import com.obredex.entity.remote.response.BookInfoBean;

public class BookReviewDetailBean {

    private BookCommentBean book_comment;
    /**
     * book_detail reuses BookInfoBean from the remote response package.
     */
    private BookInfoBean book_detail;
    private int user_book_comment_id;

    public BookCommentBean getBook_comment() {
        return book_comment;
    }

    public BookInfoBean getBook_detail() {
        return book_detail;
    }

    public int getUser_book_comment_id() {
        return user_book_comment_id;
    }

    public void setBook_comment(BookCommentBean book_comment) {
        this.book_comment = book_comment;
    }

    public void setBook_detail(BookInfoBean book_detail) {
        this.book_detail = book_detail;
    }

    public void setUser_book_comment_id(int user_book_comment_id) {
        this.user_book_comment_id = user_book_comment_id;
    }

    public static class BookCommentBean {

        private int id;
        private int user_study_id;
        private String book_id;
        /**
         * user_id is an int here but a String in BookReviewListBean, so matching a user across the
         * two needs a conversion such as String.valueOf(user_id).
         */
        private int user_id;
        private String content;
        private int praise_num;
        /**
         * create_time and update_time are plain ints with no check on their order.
         */
        private int create_time;
        private int update_time;

        public int getId() {
            return id;
        }

        public int getUser_study_id() {
            return user_study_id;
        }

        public String getBook_id() {
            return book_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_study_id(int user_study_id) {
            this.user_study_id = user_study_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }
}
