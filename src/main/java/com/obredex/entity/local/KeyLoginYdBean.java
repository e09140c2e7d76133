/*
 * Holds the result of a one-key login as plain mutable properties: an auth type and its
 * description, an int operator, a result code and description, a token, a trace id, and a nested
 * OthersBean with its own auth type, description and open id. Nothing here validates or converts
 * values. Each getter returns exactly what the matching setter last stored, and unset fields stay
 * null, or 0 for operator.
 */
package com.obredex.entity.local;

//一键登陆-移动-提供接口
public class KeyLoginYdBean {

    private String authType;
    private String authTypeDes;
    private int operator;
    /**
     * Stays null until setOthers is called, so code that reads openId through getOthers() must
     * check for null first.
     */
    private OthersBean others;
    private String resultCode;
    private String resultDesc;
    /**
     * Returned by getToken as stored; the class does not check it for null or empty.
     */
    private String token;
    private String traceId;

    public String getAuthType() {
        return authType;
    }

    public String getAuthTypeDes() {
        return authTypeDes;
    }

    public int getOperator() {
        return operator;
    }

    public OthersBean getOthers() {
        return others;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getToken() {
        return token;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setAuthTypeDes(String authTypeDes) {
        this.authTypeDes = authTypeDes;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setOthers(OthersBean others) {
        this.others = others;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Static nested, so it can be created without a KeyLoginYdBean instance. Its authType and
     * authTypeDes are separate fields from the outer bean's and are not kept in sync with them.
     */
    public static class OthersBean {

        private String authType;
        private String authTypeDes;
        private String openId;

        public String getAuthType() {
            return authType;
        }

        public String getAuthTypeDes() {
            return authTypeDes;
        }

        public String getOpenId() {
            return openId;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setAuthTypeDes(String authTypeDes) {
            this.authTypeDes = authTypeDes;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }
    }
}
