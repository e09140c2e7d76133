/*
 * Wraps a list of withdrawal records, each a nested bean whose fields are stored and returned
 * without conversion or checks. Most values, including the amount and status, are kept as strings,
 * so any arithmetic or comparison needs parsing by the caller.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class WithdrawalRecordBean {
    /**
     * Null until set; returned by reference, so a caller adding to it alters this bean.
     */
    private List<BalanceWithdrawListBean> balance_withdraw_list;

    public List<BalanceWithdrawListBean> getBalance_withdraw_list() {
        return balance_withdraw_list;
    }

    public void setBalance_withdraw_list(List<BalanceWithdrawListBean> balance_withdraw_list) {
        this.balance_withdraw_list = balance_withdraw_list;
    }

    /**
     * Static nested class, so records can be built on their own without a WithdrawalRecordBean.
     */
    public static class BalanceWithdrawListBean {

        private String id;
        private String user_id;
        private String trade_no;
        /**
         * Kept as text, so a value such as "10.50" stays exactly as given; parsing it with
         * BigDecimal rather than double keeps sums free of binary rounding.
         */
        private String money;
        private String alipay_account;
        private String alipay_name;
        private String status;
        private String remarks;
        /**
         * create_time is a long while update_time is a String, so the two times cannot be compared
         * until one is converted.
         */
        private long create_time;
        private String update_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
