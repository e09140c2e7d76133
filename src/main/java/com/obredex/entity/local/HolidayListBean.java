/*
 * Holds a day_work_end String together with a list of HolidayBean entries, each carrying an id, a
 * range, start and end dates, a comment and timestamps. Both classes are passive containers:
 * nothing parses the date strings or checks that start_date precedes end_date.
 */
package com.obredex.entity.local;

import java.util.List;

public class HolidayListBean {

    private String day_work_end;
    /**
     * Null until setHoliday runs; the getter returns the same list object rather than a copy.
     */
    private List<HolidayBean> holiday;

    public String getDay_work_end() {
        return day_work_end;
    }

    public List<HolidayBean> getHoliday() {
        return holiday;
    }

    public void setDay_work_end(String day_work_end) {
        this.day_work_end = day_work_end;
    }

    public void setHoliday(List<HolidayBean> holiday) {
        this.holiday = holiday;
    }

    public static class HolidayBean {

        private int id;
        private String range;
        /**
         * Dates are kept as Strings in whatever format they were set with; range is a separate
         * String and is not derived from them.
         */
        private String start_date;
        private String end_date;
        private String comment;
        private int create_time;
        private int update_time;

        public String getComment() {
            return comment;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getEnd_date() {
            return end_date;
        }

        public int getId() {
            return id;
        }

        public String getRange() {
            return range;
        }

        public String getStart_date() {
            return start_date;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }
}
