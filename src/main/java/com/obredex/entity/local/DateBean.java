/*
 * Cannot change after construction. The way and both dates are plain strings, so their format and
 * the order of start before end are up to whoever builds it.
 */
package com.obredex.entity.local;

/**
 * A chosen statistics period: the way it was chosen and its start and end dates.
 */
public class DateBean {

    private String way;
    private String startDate;
    private String endDate;

    public DateBean(String way, String startDate, String endDate) {
        this.way = way;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getWay() {
        return way;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
