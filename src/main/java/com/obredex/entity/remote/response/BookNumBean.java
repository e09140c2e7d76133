/*
 * Holds three int limits, max_book_num, max_days and min_days, each 0 until set; the setters store
 * values as given, with no check that min_days stays at or below max_days.
 */
package com.obredex.entity.remote.response;

public class BookNumBean {

    private int max_book_num;
    private int max_days;
    private int min_days;

    public int getMax_book_num() {
        return max_book_num;
    }

    public void setMax_book_num(int max_book_num) {
        this.max_book_num = max_book_num;
    }

    public int getMax_days() {
        return max_days;
    }

    public void setMax_days(int max_days) {
        this.max_days = max_days;
    }

    public int getMin_days() {
        return min_days;
    }

    public void setMin_days(int min_days) {
        this.min_days = min_days;
    }
}
