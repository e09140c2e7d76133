/*
 * Holds a book list's detail as plain data: scalar fields for the list itself plus three lists of
 * nested records. Two of those record types, AgeArrBean and CategoryListBean, are defined here,
 * and the third, AgreeListBean, comes from the same package and is also used by
 * BookListDetailListBean. Every member is a field with a getter and setter named exactly like it,
 * snake_case included, and no method computes, validates or copies anything. Until a setter runs,
 * ints read 0 and Strings and lists read null, so a caller cannot tell an unset number from a real
 * 0.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class BookListDetailBean {

    private String title;
    private String intention;
    /**
     * book_num is stored as given; nothing ties it to the length of any of the lists below.
     */
    private int book_num;
    private int is_creator;
    private int id;
    private String status;
    private int agree_num;
    private String create_user;
    /**
     * min_age and max_age sit next to the age_range string, and the setters never reconcile the
     * three, so changing one leaves the others as they were.
     */
    private int min_age;
    private int max_age;
    /**
     * user_id is a String here, while BookListDetailListBean keeps its user_id as an int, so
     * comparing the two needs a conversion.
     */
    private String user_id;
    private int hot_sort;
    private int sales;
    private String update_flag;
    private int recommend_user_num;
    private String face;
    /**
     * create_time is a String, but update_time and delete_time below are ints, so these timestamps
     * cannot be compared without converting one side.
     */
    private String create_time;
    private String age_range;
    private int update_time;
    private int delete_time;
    private int is_agree;
    private int all_join_num;

    /**
     * The list getters hand back the stored list itself, and the setters keep the reference they
     * receive, so edits made through either side change this bean; each list stays null until it
     * is set.
     */
    private List<AgeArrBean> age_arr;
    private List<CategoryListBean> category_list;
    private List<AgreeListBean> agree_list;

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public int getAll_join_num() {
        return all_join_num;
    }

    public void setAll_join_num(int all_join_num) {
        this.all_join_num = all_join_num;
    }

    public int getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    public List<AgeArrBean> getAge_arr() {
        return age_arr;
    }

    public void setAge_arr(List<AgeArrBean> age_arr) {
        this.age_arr = age_arr;
    }

    public List<AgreeListBean> getAgree_list() {
        return agree_list;
    }

    public void setAgree_list(List<AgreeListBean> agree_list) {
        this.agree_list = agree_list;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
        this.category_list = category_list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBook_num() {
        return book_num;
    }

    public void setBook_num(int book_num) {
        this.book_num = book_num;
    }

    public int getIs_creator() {
        return is_creator;
    }

    public void setIs_creator(int is_creator) {
        this.is_creator = is_creator;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAgree_num() {
        return agree_num;
    }

    public void setAgree_num(int agree_num) {
        this.agree_num = agree_num;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public int getMin_age() {
        return min_age;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public int getMax_age() {
        return max_age;
    }

    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getHot_sort() {
        return hot_sort;
    }

    public void setHot_sort(int hot_sort) {
        this.hot_sort = hot_sort;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getUpdate_flag() {
        return update_flag;
    }

    public void setUpdate_flag(String update_flag) {
        this.update_flag = update_flag;
    }

    public int getRecommend_user_num() {
        return recommend_user_num;
    }

    public void setRecommend_user_num(int recommend_user_num) {
        this.recommend_user_num = recommend_user_num;
    }


    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAge_range() {
        return age_range;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(int delete_time) {
        this.delete_time = delete_time;
    }

    /**
     * AgeArrBean repeats the outer bean's min_age, max_age and age_range trio for each entry of
     * age_arr; because it is static, it can be built without an outer BookListDetailBean.
     */
    public static class AgeArrBean {

        private int min_age;
        private int max_age;
        private String age_range;

        public int getMin_age() {
            return min_age;
        }

        public void setMin_age(int min_age) {
            this.min_age = min_age;
        }

        public int getMax_age() {
            return max_age;
        }

        public void setMax_age(int max_age) {
            this.max_age = max_age;
        }

        public String getAge_range() {
            return age_range;
        }

        public void setAge_range(String age_range) {
            this.age_range = age_range;
        }
    }

    /**
     * CategoryListBean pairs a numeric category_id with its name and, like AgeArrBean, is static,
     * so no enclosing instance is needed.
     */
    public static class CategoryListBean {
        private int category_id;
        private String name;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
