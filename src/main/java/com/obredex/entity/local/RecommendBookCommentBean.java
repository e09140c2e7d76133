/*
 * Holds a list of review entries, each tying a review id to the reviewed book's id, cover, title,
 * author and sales count. Fields have only getters and stay null or 0 if never filled.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * Recommended book reviews shown under a review.
 */
public class RecommendBookCommentBean {

    private List<CommentListBean> comment_list;

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public static class CommentListBean {
        /**
         * The review id is an int, while book_id is a String.
         */
        private int user_book_comment_id;
        private String book_id;
        private String img_main;
        private String title;
        private String author;
        private int sales_count;

        public int getUser_book_comment_id() {
            return user_book_comment_id;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getImg_main() {
            return img_main;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public int getSales_count() {
            return sales_count;
        }
    }
}
