/*
 * Holds rental limits and flags as plain int fields plus one String, with getters and setters and
 * no checks between them. Nothing enforces min_days <= max_days, and the flag fields are ints
 * rather than booleans. Callers therefore compare them against the 0 and 1 values described in the
 * field comments.
 */
package com.obredex.entity.local;

public class MinMaxDaysBean {
    private int lease_put_off_day;  //续租时间
    /**
     * The check happens outside this class. For example, a stored 0 or -1 both fall in the
     * unlimited case, while 3 is a real cap.
     */
    private int max_book_num;  //最大数量是否有限制，<=0是无限制
    private int max_days;
    private int min_days;  //起租时间
    private int pay_once_single;   //副单(是否支持一次性付款)，1支持,0不支持
    /**
     * The only String field here; it is returned as stored, with no date parsing or validation.
     */
    private String today_deliver_last_date;
    private int use_wechat_pay_score;  //是否使用微信支付分，1使用，0不使用

    public int getLease_put_off_day() {
        return lease_put_off_day;
    }

    public int getMax_book_num() {
        return max_book_num;
    }

    public int getMax_days() {
        return max_days;
    }

    public int getMin_days() {
        return min_days;
    }

    public int getPay_once_single() {
        return pay_once_single;
    }

    public String getToday_deliver_last_date() {
        return today_deliver_last_date;
    }

    public int getUse_wechat_pay_score() {
        return use_wechat_pay_score;
    }

    public void setLease_put_off_day(int lease_put_off_day) {
        this.lease_put_off_day = lease_put_off_day;
    }

    public void setMax_book_num(int max_book_num) {
        this.max_book_num = max_book_num;
    }

    public void setMax_days(int max_days) {
        this.max_days = max_days;
    }

    public void setMin_days(int min_days) {
        this.min_days = min_days;
    }

    public void setPay_once_single(int pay_once_single) {
        this.pay_once_single = pay_once_single;
    }

    public void setToday_deliver_last_date(String today_deliver_last_date) {
        this.today_deliver_last_date = today_deliver_last_date;
    }

    public void setUse_wechat_pay_score(int use_wechat_pay_score) {
        this.use_wechat_pay_score = use_wechat_pay_score;
    }
}
