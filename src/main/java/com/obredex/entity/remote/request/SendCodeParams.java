/*
 * Holds a phone string and a code type string, set only by the constructor and never exposed
 * through accessors.
 */
package com.obredex.entity.remote.request;

public class SendCodeParams {

    /**
     * phone
     */
    private String user_phone;

    /**
     * 验证码类型
     */
    private String type;

    public SendCodeParams(String user_phone, String type) {
        this.user_phone = user_phone;
        this.type = type;
    }
}
