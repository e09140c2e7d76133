/*
 * Holds a sort key with a title and description, all strings, set together by the only constructor
 * and changeable afterwards through setters.
 */
package com.obredex.entity.remote.response;

public class StudyListSortBean {


    private String sort;
    private String title;
    private String des;

    /**
     * There is no no-argument constructor, so every instance starts with all three values supplied
     * by the caller, possibly null.
     */
    public StudyListSortBean(String sort, String title, String des) {
        this.sort = sort;
        this.title = title;
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
