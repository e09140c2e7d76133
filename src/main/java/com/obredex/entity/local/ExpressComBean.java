/*
 * Holds two Strings, expressName and pinyin, set together in the constructor and changeable later
 * through setters.
 */
package com.obredex.entity.local;

public class ExpressComBean {

    private String expressName;
    private String pinyin;

    /**
     * No no-argument constructor exists, so both values must be supplied; null is accepted for
     * either.
     */
    public ExpressComBean(String expressName, String pinyin) {
        this.expressName = expressName;
        this.pinyin = pinyin;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
