/*
 * Holds expiresIn, operator, phone and token with getters and setters only. Unlike KeyLoginDxBean,
 * it keeps phone at the top level rather than in a nested object.
 */
package com.obredex.entity.local;

public class KeyLoginLtBean {

    /**
     * expiresIn is a String and is never parsed here.
     */
    private String expiresIn;
    private int operator;
    private String phone;
    private String token;

    public String getExpiresIn() {
        return expiresIn;
    }

    public int getOperator() {
        return operator;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
