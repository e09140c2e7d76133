/*
 * Holds a set of reading statistics behind plain getters and setters, with no arithmetic: counts,
 * percents and this-month figures come out exactly as they were stored. Most figures are Strings,
 * while user_sign_num, have_baby and show_year_report are ints. Callers must therefore parse the
 * string values before comparing or summing them, and no percent string is parsed or range-checked
 * here.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ReadingRecordBean {

    /**
     * user_sign_num is an int while sign_num is a String, and the class does not tie the two
     * together, so they can differ, for example 5 and "7".
     */
    private int user_sign_num;
    private String sign_num;
    private String sign_num_this_month;
    private String sign_percent;
    private String sign_percent_this_month;
    private String sign_time_this_month;
    private String borrow_num;
    private String borrow_num_this_month;
    private String borrow_percent;
    /**
     * have_baby and show_year_report are ints whose values this class does not interpret, and both
     * default to 0 when unset.
     */
    private int have_baby;
    private String note;
    private String price_status;
    private int show_year_report;
    /**
     * note_new is a list separate from the note string, and neither is derived from the other.
     * getNote_new returns the stored list itself, possibly null.
     */
    private List<String> note_new;

    public String getBorrow_num() {
        return borrow_num;
    }

    public String getBorrow_num_this_month() {
        return borrow_num_this_month;
    }

    public String getBorrow_percent() {
        return borrow_percent;
    }

    public int getHave_baby() {
        return have_baby;
    }

    public String getNote() {
        return note;
    }

    public List<String> getNote_new() {
        return note_new;
    }

    public String getPrice_status() {
        return price_status;
    }

    public int getShow_year_report() {
        return show_year_report;
    }

    public String getSign_num() {
        return sign_num;
    }

    public String getSign_num_this_month() {
        return sign_num_this_month;
    }

    public String getSign_percent() {
        return sign_percent;
    }

    public String getSign_percent_this_month() {
        return sign_percent_this_month;
    }

    public String getSign_time_this_month() {
        return sign_time_this_month;
    }

    public int getUser_sign_num() {
        return user_sign_num;
    }

    public void setBorrow_num(String borrow_num) {
        this.borrow_num = borrow_num;
    }

    public void setBorrow_num_this_month(String borrow_num_this_month) {
        this.borrow_num_this_month = borrow_num_this_month;
    }

    public void setBorrow_percent(String borrow_percent) {
        this.borrow_percent = borrow_percent;
    }

    public void setHave_baby(int have_baby) {
        this.have_baby = have_baby;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNote_new(List<String> note_new) {
        this.note_new = note_new;
    }

    public void setPrice_status(String price_status) {
        this.price_status = price_status;
    }

    public void setShow_year_report(int show_year_report) {
        this.show_year_report = show_year_report;
    }

    public void setSign_num(String sign_num) {
        this.sign_num = sign_num;
    }

    public void setSign_num_this_month(String sign_num_this_month) {
        this.sign_num_this_month = sign_num_this_month;
    }

    public void setSign_percent(String sign_percent) {
        this.sign_percent = sign_percent;
    }

    public void setSign_percent_this_month(String sign_percent_this_month) {
        this.sign_percent_this_month = sign_percent_this_month;
    }

    public void setSign_time_this_month(String sign_time_this_month) {
        this.sign_time_this_month = sign_time_this_month;
    }

    public void setUser_sign_num(int user_sign_num) {
        this.user_sign_num = user_sign_num;
    }
}
