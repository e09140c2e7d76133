/*
 * Read-only row data. finish and total are ints, so a progress bar needs total above zero; for
 * example 2 of 5 fills 40%.
 */
package com.obredex.entity.local;

/**
 * One assistance activity in "my assistance" list: progress finish of total, the gift type and a tag
 * ("已参加" / "已完成").
 */
public class MyAssistanceListBean {

    private int assistance_id;
    private String title;
    /**
     * give_type is a string, not a number or enum, so comparisons must use equals().
     */
    private String give_type;
    private String tag;
    private int finish;
    private int total;

    public int getAssistance_id() {
        return assistance_id;
    }

    public String getTitle() {
        return title;
    }

    public String getGive_type() {
        return give_type;
    }

    public String getTag() {
        return tag;
    }

    public int getFinish() {
        return finish;
    }

    public int getTotal() {
        return total;
    }
}
