// Stand-in for the SUBMAIL one-tap login SDK's AccessCodeBean (com.submail.onelogin), which no
// registry serves: a carrier's answer, turned into JSON through its getters.
package com.submail.onelogin.sdk.model;

public class AccessCodeBean {
    private String accessCode;
    private String phone;
    private int operator;

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }
}
