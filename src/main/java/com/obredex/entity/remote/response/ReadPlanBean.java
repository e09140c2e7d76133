/*
 * Holds one plan record: an id, an owner id, date and day strings, int timestamps, two boolean
 * switches, and two lists of entries that share the ReadPlanItemBean shape. Nothing is computed.
 * Setters store the given values or list references as they are, and getters hand them back, so
 * the list from getRead_plan_item or getReal_plan_item is the stored list itself. Unset fields
 * keep Java defaults: zero for ints, false for the booleans, and null for strings and lists.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ReadPlanBean {

    private int id;
    private int user_id;
    private String date;
    private String day;
    /**
     * update_time and create_time are plain ints, and the class does not check that one comes
     * after the other.
     */
    private int update_time;
    private int create_time;
    /**
     * The accessors drop the is prefix on the setter side: isOpenPlan() reads this field and
     * setOpenPlan(boolean) writes it, and both switches default to false.
     */
    private boolean isOpenPlan;
    private boolean isOpenActual;
    /**
     * Both lists hold the same item type, so an entry can move between them without conversion.
     * Either list may be null if it was never set.
     */
    private List<ReadPlanItemBean> read_plan_item;
    private List<ReadPlanItemBean> real_plan_item;

    public int getCreate_time() {
        return create_time;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public int getId() {
        return id;
    }

    public List<ReadPlanItemBean> getRead_plan_item() {
        return read_plan_item;
    }

    public List<ReadPlanItemBean> getReal_plan_item() {
        return real_plan_item;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isOpenActual() {
        return isOpenActual;
    }

    public boolean isOpenPlan() {
        return isOpenPlan;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpenActual(boolean openActual) {
        isOpenActual = openActual;
    }

    public void setOpenPlan(boolean openPlan) {
        isOpenPlan = openPlan;
    }

    public void setRead_plan_item(List<ReadPlanItemBean> read_plan_item) {
        this.read_plan_item = read_plan_item;
    }

    public void setReal_plan_item(List<ReadPlanItemBean> real_plan_item) {
        this.real_plan_item = real_plan_item;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * In this nested entry type, book_id is a String while the other ids are ints, so a numeric
     * book id must be compared as text, for example "12" rather than 12.
     */
    public static class ReadPlanItemBean {

        private int id;
        private int user_read_plan_id;
        private int user_study_id;
        private String book_id;
        private int plan_num;
        private String img;
        private String title;

        public String getBook_id() {
            return book_id;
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

        public String getTitle() {
            return title;
        }

        public int getUser_read_plan_id() {
            return user_read_plan_id;
        }

        public int getUser_study_id() {
            return user_study_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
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

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_read_plan_id(int user_read_plan_id) {
            this.user_read_plan_id = user_read_plan_id;
        }

        public void setUser_study_id(int user_study_id) {
            this.user_study_id = user_study_id;
        }
    }
}
