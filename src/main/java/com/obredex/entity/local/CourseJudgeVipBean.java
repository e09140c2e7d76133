/*
 * Holds one judge string, null until set, with a plain getter and setter.
 */
package com.obredex.entity.local;

public class CourseJudgeVipBean {
    private String judge;

    public String getJudge() {
        return judge;
    }

    public void setJudge(String judge) {
        this.judge = judge;
    }
}
