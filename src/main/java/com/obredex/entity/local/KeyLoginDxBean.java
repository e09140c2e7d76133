/*
 * Holds an operator code, a token and a nested OthersBean with expiredTime, gwAuth, phone and
 * reqId, all plain Strings or ints with no checks.
 */
package com.obredex.entity.local;

public class KeyLoginDxBean {

    private int operator;
    private OthersBean others;
    private String token;

    public int getOperator() {
        return operator;
    }

    public OthersBean getOthers() {
        return others;
    }

    public String getToken() {
        return token;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setOthers(OthersBean others) {
        this.others = others;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Its fields are declared after the getters; declaration order has no effect on behaviour, and
     * the values stay null until the setters run.
     */
    public static class OthersBean {

        /**
         * expiredTime is a String, so no expiry comparison happens here; callers must parse it
         * themselves.
         */
        private String expiredTime;

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getGwAuth() {
            return gwAuth;
        }

        public String getPhone() {
            return phone;
        }

        public String getReqId() {
            return reqId;
        }

        private String gwAuth;
        private String phone;
        private String reqId;

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setGwAuth(String gwAuth) {
            this.gwAuth = gwAuth;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReqId(String reqId) {
            this.reqId = reqId;
        }
    }
}
