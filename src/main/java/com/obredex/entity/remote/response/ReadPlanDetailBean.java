/*
 * Wraps a detail response in three parts: an int is_same value, a plan part and a sign part. The
 * plan and sign parts each carry a list of SignItemBean entries next to an info value typed
 * Object. The nested ReadPlanBean declared here shadows the top-level ReadPlanBean of the same
 * package, so inside this file that name means the nested version, whose items are SignItemBean
 * rather than ReadPlanItemBean. SignInfoBean and ReadPlanInfoBean describe info records but are
 * not the declared type of any field here, so code reading an info value has to check its runtime
 * type before casting. All classes are plain holders with no validation.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ReadPlanDetailBean {

    /**
     * is_same is an int rather than a boolean; this class attaches no meaning to particular values
     * and does not range-check it.
     */
    private int is_same;
    /**
     * Typed with the nested ReadPlanDetailBean.ReadPlanBean, not the top-level ReadPlanBean, so a
     * caller outside this file must qualify or import the nested name to pass a value to
     * setRead_plan.
     */
    private ReadPlanBean read_plan;
    private SignBean sign;

    public int getIs_same() {
        return is_same;
    }

    public ReadPlanBean getRead_plan() {
        return read_plan;
    }

    public SignBean getSign() {
        return sign;
    }

    public void setIs_same(int is_same) {
        this.is_same = is_same;
    }

    public void setRead_plan(ReadPlanBean read_plan) {
        this.read_plan = read_plan;
    }

    public void setSign(SignBean sign) {
        this.sign = sign;
    }

    public static class ReadPlanBean {

        /**
         * Declared Object, so the getter returns whatever value was set, possibly null, and the
         * caller must test it with instanceof before casting to a concrete type.
         */
        private Object read_plan_info;
        private List<SignItemBean> read_plan_item;

        public Object getRead_plan_info() {
            return read_plan_info;
        }

        public List<SignItemBean> getRead_plan_item() {
            return read_plan_item;
        }

        public void setRead_plan_info(Object read_plan_info) {
            this.read_plan_info = read_plan_info;
        }

        public void setRead_plan_item(List<SignItemBean> read_plan_item) {
            this.read_plan_item = read_plan_item;
        }
    }

    public static class SignBean {

        /**
         * These two fields are package-private rather than private, so other classes in this
         * package can read or assign them directly, bypassing the accessors.
         */
        Object sign_info;
        List<SignItemBean> sign_item;

        public Object getSign_info() {
            return sign_info;
        }

        public List<SignItemBean> getSign_item() {
            return sign_item;
        }

        public void setSign_info(Object sign_info) {
            this.sign_info = sign_info;
        }

        public void setSign_item(List<SignItemBean> sign_item) {
            this.sign_item = sign_item;
        }
    }

    /**
     * Carries counts, a hot_sort value, text fields and three int timestamps. It does not relate
     * or check these values, so delete_time, for example, may hold 0 or any other int.
     */
    public static class SignInfoBean {

        private int id;
        private int user_id;
        private int book_num;
        private int comment_num;
        private int praise_num;
        private int hot_sort;
        private String type;
        private String date;
        private String remark;
        private int create_time;
        private int update_time;
        private int delete_time;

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

    /**
     * This item entry is shared by the plan and sign lists. It has two constructors and no no-arg
     * constructor, so every instance is created through one of them.
     */
    public static class SignItemBean {

        private int id;
        private String type;
        private String book_id;
        private int sign_num;
        private String img;
        private String title;
        private int plan_num;
        private int user_read_plan_id;
        private int user_plan_id;
        private int user_study_id;
        private int create_time;
        private int update_time;
        private boolean flag;

        public String getBook_id() {
            return book_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getPlan_num() {
            return plan_num;
        }

        public int getSign_num() {
            return sign_num;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUser_plan_id() {
            return user_plan_id;
        }

        public int getUser_read_plan_id() {
            return user_read_plan_id;
        }

        public int getUser_study_id() {
            return user_study_id;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setPlan_num(int plan_num) {
            this.plan_num = plan_num;
        }

        public void setSign_num(int sign_num) {
            this.sign_num = sign_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUser_plan_id(int user_plan_id) {
            this.user_plan_id = user_plan_id;
        }

        public void setUser_read_plan_id(int user_read_plan_id) {
            this.user_read_plan_id = user_read_plan_id;
        }

        public void setUser_study_id(int user_study_id) {
            this.user_study_id = user_study_id;
        }

        /**
         * Converts user_study_id from text with Integer.valueOf and auto-unboxing: "42" stores 42
         * and "+7" stores 7. Input such as " 42", "4.2", an empty string or null throws
         * NumberFormatException, and no object is created. Fields not passed here keep their
         * defaults, so id, sign_num and plan_num are 0, type is null and flag is false.
         */
        public SignItemBean(String book_id, String user_study_id, String img, String title) {
            this.book_id = book_id;
            this.user_study_id = Integer.valueOf(user_study_id);
            this.img = img;
            this.title = title;
        }

        /**
         * Sets only flag, and every other field keeps its default, so SignItemBean(true) has null
         * book_id, img and title and zero ids.
         */
        public SignItemBean(boolean flag) {
            this.flag = flag;
        }
    }

    /**
     * Every field here is a String, including id, user_id and the times, unlike the int ids and
     * timestamps elsewhere in this file, so values must be parsed before any numeric comparison.
     */
    public static class ReadPlanInfoBean {

        private String id;
        private String user_id;
        private String date;
        private String create_time;
        private String update_time;

        public String getCreate_time() {
            return create_time;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

}
