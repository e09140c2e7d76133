/*
 * Holds one page of recommended book lists as plain data. The outer object carries an int is_last
 * and a list of RecommendBookListBean entries, and each entry nests lists of AgeArrBean,
 * CategoryListBean and AgreeListBean values. Every method is a getter or setter that stores or
 * returns a field exactly as given, with no checks, copying or derived values, so any rule about
 * the values lives in the code that fills or reads them. The nested types are static, so each can
 * be built and filled without an outer instance.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class InteractiveBookListBean {
    /**
     * An int flag rather than a boolean, and no code here gives its values a meaning, so callers
     * decide which value marks the last page; it stays 0 until setIs_last is called.
     */
    private int is_last;

    /**
     * Null until setRecommendBookList is called; nothing here replaces null with an empty list, so
     * readers must check before iterating.
     */
    private List<RecommendBookListBean> recommend_booklist;

    public int getIs_last() {
        return is_last;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through it changes
     * this bean's list.
     */
    public List<RecommendBookListBean> getRecommendBookList() {
        return recommend_booklist;
    }

    public void setIs_last(int is_last) {
        this.is_last = is_last;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setRecommendBookList(List<RecommendBookListBean> recommend_booklist) {
        this.recommend_booklist = recommend_booklist;
    }

    /**
     * One recommended list entry. Its int fields default to 0 and its String and List fields to
     * null until set, so a reader cannot tell a count that was never set from a real zero.
     */
    public static class RecommendBookListBean {
        private int agree_num;
        /**
         * These AgeArrBean items have their own min_age, max_age and age_range, separate from this
         * entry's single fields of the same names; nothing here keeps the two in step.
         */
        private List<AgeArrBean> age_arr;
        private int language;
        /**
         * create_time is a String while update_time and delete_time are ints, so a reader has to
         * handle the time fields in two different ways.
         */
        private String create_time;
        private List<AgreeListBean> agree_list;
        private String face;
        private List<CategoryListBean> category_list;
        private String intention;
        private int is_agree;
        private String status;
        private String title;
        private String update_flag;
        private int update_time;
        private String main_image;
        private String nickname;
        private int delete_time;
        private int choice_sort;
        private int recommend_sort;
        private int recommend_user_num;
        private int sales;
        private String author;
        private int hot_sort;
        private String age_range;
        private String author_face;
        private int id;
        /**
         * The size of this list and book_num are separate values, and no code here ties one to the
         * other.
         */
        private List<String> book_img;
        private int book_num;
        /**
         * No check keeps min_age at or below max_age; the setters accept any int, negatives
         * included.
         */
        private int max_age;
        private int min_age;
        private int user_id;

        public int getAgree_num() {
            return agree_num;
        }

        public List<AgeArrBean> getAge_arr() {
            return age_arr;
        }

        public int getLanguage() {
            return language;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<AgreeListBean> getAgree_list() {
            return agree_list;
        }

        public String getFace() {
            return face;
        }

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public String getIntention() {
            return intention;
        }

        public int getIs_agree() {
            return is_agree;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdate_flag() {
            return update_flag;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getNickname() {
            return nickname;
        }

        public int getDelete_time() {
            return delete_time;
        }

        public int getChoice_sort() {
            return choice_sort;
        }

        public int getRecommend_sort() {
            return recommend_sort;
        }

        public int getRecommend_user_num() {
            return recommend_user_num;
        }

        public int getSales() {
            return sales;
        }

        public String getAuthor() {
            return author;
        }

        public int getHot_sort() {
            return hot_sort;
        }

        public String getAge_range() {
            return age_range;
        }

        public String getAuthor_face() {
            return author_face;
        }

        public int getId() {
            return id;
        }

        public List<String> getBook_img() {
            return book_img;
        }

        public int getBook_num() {
            return book_num;
        }

        public int getMax_age() {
            return max_age;
        }

        public int getMin_age() {
            return min_age;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAgree_num(int agree_num) {
            this.agree_num = agree_num;
        }

        public void setAge_arr(List<AgeArrBean> age_arr) {
            this.age_arr = age_arr;
        }

        public void setLanguage(int language) {
            this.language = language;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setAgree_list(List<AgreeListBean> agree_list) {
            this.agree_list = agree_list;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        public void setIntention(String intention) {
            this.intention = intention;
        }

        public void setIs_agree(int is_agree) {
            this.is_agree = is_agree;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_flag(String update_flag) {
            this.update_flag = update_flag;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setDelete_time(int delete_time) {
            this.delete_time = delete_time;
        }

        public void setChoice_sort(int choice_sort) {
            this.choice_sort = choice_sort;
        }

        public void setRecommend_sort(int recommend_sort) {
            this.recommend_sort = recommend_sort;
        }

        public void setRecommend_user_num(int recommend_user_num) {
            this.recommend_user_num = recommend_user_num;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setHot_sort(int hot_sort) {
            this.hot_sort = hot_sort;
        }

        public void setAge_range(String age_range) {
            this.age_range = age_range;
        }

        public void setAuthor_face(String author_face) {
            this.author_face = author_face;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBook_img(List<String> book_img) {
            this.book_img = book_img;
        }

        public void setBook_num(int book_num) {
            this.book_num = book_num;
        }

        public void setMax_age(int max_age) {
            this.max_age = max_age;
        }

        public void setMin_age(int min_age) {
            this.min_age = min_age;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Age bracket item held in RecommendBookListBean.age_arr, with the same three fields as the
     * entry's own age fields and no check between them.
     */
    public static class AgeArrBean {
        private int min_age;
        private int max_age;
        private String age_range;

        public int getMin_age() {
            return min_age;
        }

        public int getMax_age() {
            return max_age;
        }

        public String getAge_range() {
            return age_range;
        }

        public void setMin_age(int min_age) {
            this.min_age = min_age;
        }

        public void setMax_age(int max_age) {
            this.max_age = max_age;
        }

        public void setAge_range(String age_range) {
            this.age_range = age_range;
        }
    }

    /**
     * Category item held in RecommendBookListBean.category_list: an int id and a name string, each
     * stored as given and null or 0 until set.
     */
    public static class CategoryListBean {
        private int category_id;
        private String name;

        public int getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
