/*
 * Holds a list of plan records, each a PlanListBean with counts, times, text fields and its own
 * list of ItemListBean entries. The data is therefore nested three levels deep: record, plans,
 * items. Every list is stored and returned by reference and is null until set, so walking down to
 * the items needs a null check at each level. No method computes anything: book_num, comment_num
 * and praise_num are stored values, not derived from the lists.
 */
package com.obredex.entity.local;

import java.util.List;

public class ReadingStatisticalRecordBean {
    /**
     * Null until setPlan_list is called; no empty default is created.
     */
    private List<PlanListBean> plan_list;

    public List<PlanListBean> getPlan_list() {
        return plan_list;
    }

    public void setPlan_list(List<PlanListBean> plan_list) {
        this.plan_list = plan_list;
    }

    public static class PlanListBean {

        /**
         * Stored independently of item_list, and setting one does not update the other, so
         * book_num need not equal item_list.size().
         */
        private int book_num;
        private int comment_num;
        private int create_time;
        /**
         * date is a String while create_time and update_time are ints, and the class does no
         * conversion between them.
         */
        private String date;
        private int delete_time;
        /**
         * Only stored and returned; this class never sorts plans by it.
         */
        private int hot_sort;
        private int id;
        private int praise_num;
        private String remark;
        private String type;
        private int update_time;
        private int user_id;
        /**
         * Null until setItem_list is called, even when book_num is above 0.
         */
        private List<ItemListBean> item_list;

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

        public int getDelete_time() {
            return delete_time;
        }

        public int getHot_sort() {
            return hot_sort;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the stored list itself, so adding to it changes this plan's items.
         */
        public List<ItemListBean> getItem_list() {
            return item_list;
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

        public void setDelete_time(int delete_time) {
            this.delete_time = delete_time;
        }

        public void setHot_sort(int hot_sort) {
            this.hot_sort = hot_sort;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItem_list(List<ItemListBean> item_list) {
            this.item_list = item_list;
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

        /**
         * Static, so instances exist without a PlanListBean. Its book_id is an int, unlike the
         * String book ids in MusicBean and OrderAddBooksBean.BooksBean, so comparing ids across
         * these beans needs a conversion.
         */
        public static class ItemListBean {

            private int book_id;
            /**
             * Separate from the enclosing plan's id and user_id, and nothing in this class links
             * them.
             */
            private int user_study_id;
            private String show_img;
            private String type;

            public int getBook_id() {
                return book_id;
            }

            public String getShow_img() {
                return show_img;
            }

            public String getType() {
                return type;
            }

            public int getUser_study_id() {
                return user_study_id;
            }

            public void setBook_id(int book_id) {
                this.book_id = book_id;
            }

            public void setShow_img(String show_img) {
                this.show_img = show_img;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUser_study_id(int user_study_id) {
                this.user_study_id = user_study_id;
            }
        }
    }
}
