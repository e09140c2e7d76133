/*
 * Models a course schedule as a two-level tree: the top object holds a list of PlanListBean
 * entries, and each entry carries day, date and day_status plus its own list of CoursePlanListBean
 * sessions. None of the classes compute anything; values go in through setters and come back out
 * unchanged through getters. Both nested classes are static, so they can be built without an outer
 * CourseListBean. Lists are null until set, so walking plan_list and then each course_plan_list
 * needs a null check at both levels.
 */
package com.obredex.entity.local;

import java.util.List;

public class CourseListBean {

    private List<PlanListBean> plan_list;

    /**
     * Returns the stored list itself, so changes made through it alter this bean's schedule.
     */
    public List<PlanListBean> getPlan_list() {
        return plan_list;
    }

    public void setPlan_list(List<PlanListBean> plan_list) {
        this.plan_list = plan_list;
    }

    /**
     * One scheduled course session. Prices are Strings while scores are ints, so price sums need
     * parsing and score sums do not.
     */
    public static class CoursePlanListBean {

        private int id;
        private String title;
        private String logo;
        private int merchant_id;
        private int course_id;
        private String age_range;
        private String date;
        private String course_time;
        /**
         * These fields are ints, whose top value is 2147483647: a count of seconds fits, but a
         * 13-digit millisecond count would overflow.
         */
        private int start_time;
        private int end_time;
        /**
         * Nothing here ties attend_num to total_num or to is_full; e.g. total_num 10 with
         * attend_num 10 and is_full 0 is stored exactly as given.
         */
        private int total_num;
        private int attend_num;
        private String cate_title;
        /**
         * Text amounts: comparing "9.9" and "19.9" as strings puts "19.9" first, so parse both to
         * numbers before comparing.
         */
        private String price;
        private String vip_price;
        private int score;
        private int vip_score;
        /**
         * Kept as one String; this class does no splitting or parsing of it.
         */
        private String course_teacher_ids;
        private String summary;
        /**
         * Stored separately from age_range and not kept in step with it, so changing one does not
         * update the other.
         */
        private int max_age;
        private int min_age;
        /**
         * Ints with no initializer read as 0 when absent, so a 0 here cannot be told apart from an
         * explicit 0.
         */
        private int need_pay_order_id;
        private int is_full;
        private int create_time;
        private int update_time;
        private int not_pay;
        /**
         * Both status fields are Strings, so test them with equals rather than ==.
         */
        private String status;
        private String course_plan_status;

        public String getAge_range() {
            return age_range;
        }

        public int getAttend_num() {
            return attend_num;
        }

        public String getCate_title() {
            return cate_title;
        }

        public int getCourse_id() {
            return course_id;
        }

        public String getCourse_plan_status() {
            return course_plan_status;
        }

        public String getCourse_teacher_ids() {
            return course_teacher_ids;
        }

        public String getCourse_time() {
            return course_time;
        }

        /**
         * create_time and update_time are ints here, while the course order bean keeps its
         * create_time as a long.
         */
        public int getCreate_time() {
            return create_time;
        }

        public String getDate() {
            return date;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public int getIs_full() {
            return is_full;
        }

        public String getLogo() {
            return logo;
        }

        public int getMax_age() {
            return max_age;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public int getMin_age() {
            return min_age;
        }

        public int getNeed_pay_order_id() {
            return need_pay_order_id;
        }

        public int getNot_pay() {
            return not_pay;
        }

        public String getPrice() {
            return price;
        }

        public int getScore() {
            return score;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal_num() {
            return total_num;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public String getVip_price() {
            return vip_price;
        }

        public int getVip_score() {
            return vip_score;
        }

        public void setAge_range(String age_range) {
            this.age_range = age_range;
        }

        public void setAttend_num(int attend_num) {
            this.attend_num = attend_num;
        }

        public void setCate_title(String cate_title) {
            this.cate_title = cate_title;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public void setCourse_plan_status(String course_plan_status) {
            this.course_plan_status = course_plan_status;
        }

        public void setCourse_teacher_ids(String course_teacher_ids) {
            this.course_teacher_ids = course_teacher_ids;
        }

        public void setCourse_time(String course_time) {
            this.course_time = course_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMax_age(int max_age) {
            this.max_age = max_age;
        }

        public void setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
        }

        public void setMin_age(int min_age) {
            this.min_age = min_age;
        }

        public void setNeed_pay_order_id(int need_pay_order_id) {
            this.need_pay_order_id = need_pay_order_id;
        }

        public void setNot_pay(int not_pay) {
            this.not_pay = not_pay;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        public void setVip_score(int vip_score) {
            this.vip_score = vip_score;
        }
    }

    /**
     * One entry in plan_list; day is an int while date is a String, and nothing here checks that
     * the two agree.
     */
    public static class PlanListBean {

        private int day;
        private String day_status;
        private String date;
        /**
         * Null until set; setCourse_plan_list keeps the caller's list reference rather than a
         * copy.
         */
        private List<CoursePlanListBean> course_plan_list;

        public List<CoursePlanListBean> getCourse_plan_list() {
            return course_plan_list;
        }

        public String getDate() {
            return date;
        }

        public int getDay() {
            return day;
        }

        public String getDay_status() {
            return day_status;
        }

        public void setCourse_plan_list(List<CoursePlanListBean> course_plan_list) {
            this.course_plan_list = course_plan_list;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDay_status(String day_status) {
            this.day_status = day_status;
        }
    }
}
