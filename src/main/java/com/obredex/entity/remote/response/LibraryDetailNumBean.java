/*
 * Carries two int counters, borrow_num and return_num, with plain getters and setters. Both read 0
 * until set, and nothing relates one to the other.
 */
package com.obredex.entity.remote.response;

/**
 * 图书馆详情 -- 数字
 */
public class LibraryDetailNumBean {
    private int borrow_num;
    private int return_num;

    public int getBorrow_num() {
        return borrow_num;
    }

    public int getReturn_num() {
        return return_num;
    }

    public void setBorrow_num(int borrow_num) {
        this.borrow_num = borrow_num;
    }

    public void setReturn_num(int return_num) {
        this.return_num = return_num;
    }
}
