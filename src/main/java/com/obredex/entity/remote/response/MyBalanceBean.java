/*
 * Holds a balance summary as two strings, balance and lock_balance, plus a list of BalanceListBean
 * rows. Each row has its own balance strings, a source, a remark and a long create_time.
 * Everything here is plain storage and amounts stay as strings, so any sum or comparison must
 * parse them first, for example new BigDecimal("12.50").
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class MyBalanceBean {
    private String balance;
    /**
     * This is null rather than empty until set. The getter hands back the stored list, so edits
     * made through it change this bean.
     */
    private List<BalanceListBean> balance_list;
    private String lock_balance;

    public String getBalance() {
        return balance;
    }

    public List<BalanceListBean> getBalance_list() {
        return balance_list;
    }

    public String getLock_balance() {
        return lock_balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalance_list(List<BalanceListBean> balance_list) {
        this.balance_list = balance_list;
    }

    public void setLock_balance(String lock_balance) {
        this.lock_balance = lock_balance;
    }

    public static class BalanceListBean {
        private String balance;
        /**
         * create_time is a long here, unlike the int time fields in LibraryDetailBean, so it can
         * hold values above 2147483647.
         */
        private long create_time;
        private String from_balance;
        private String show_remark;
        private String source;
        private String to_balance;

        public String getBalance() {
            return balance;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getFrom_balance() {
            return from_balance;
        }

        public String getShow_remark() {
            return show_remark;
        }

        public String getSource() {
            return source;
        }

        public String getTo_balance() {
            return to_balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setFrom_balance(String from_balance) {
            this.from_balance = from_balance;
        }

        public void setShow_remark(String show_remark) {
            this.show_remark = show_remark;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTo_balance(String to_balance) {
            this.to_balance = to_balance;
        }
    }
}
