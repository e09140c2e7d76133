/*
 * Models one grid cell. The two constructors split title cells from day cells, and the rest of the
 * state (date string, status, and the flags for today, check-in, plan, sign-in and delete) is set
 * afterwards through setters.
 */
package com.obredex.entity.local;

/**
 * One cell of a month calendar. Week-title cells are built from (weeks, mothFlag) with mothFlag -2;
 * day cells from (year, month, day), with mothFlag -1 / 0 / 1 for the previous, current and next month.
 */
public class CalendarBean {

    private int id;
    private int year;
    private int month;
    private int day;
    private String weeks;
    private int week;
    /**
     * mothFlag defaults to 0 for day cells, so a cell built from (year, month, day) counts as the
     * current month until setMothFlag() changes it, for example to -1 for a leading cell from the
     * previous month.
     */
    private int mothFlag;
    private String date;
    /**
     * status starts as an empty string, unlike date and weeks, which stay null until set, so
     * callers can compare status without a null check.
     */
    private String status = "";
    private boolean today;
    private boolean canFillCheck;
    private boolean fillCheck;
    private boolean makePlan;
    private boolean signIn;
    private boolean delete;

    /**
     * Title cells leave year, month and day at 0.
     */
    public CalendarBean(String weeks, int mothFlag) {
        this.weeks = weeks;
        this.mothFlag = mothFlag;
    }

    /**
     * Day cells leave weeks null; week, id and date are set later.
     */
    public CalendarBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getMothFlag() {
        return mothFlag;
    }

    public void setMothFlag(int mothFlag) {
        this.mothFlag = mothFlag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean isCanFillCheck() {
        return canFillCheck;
    }

    public void setCanFillCheck(boolean canFillCheck) {
        this.canFillCheck = canFillCheck;
    }

    public boolean isFillCheck() {
        return fillCheck;
    }

    public void setFillCheck(boolean fillCheck) {
        this.fillCheck = fillCheck;
    }

    public boolean isMakePlan() {
        return makePlan;
    }

    public void setMakePlan(boolean makePlan) {
        this.makePlan = makePlan;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
