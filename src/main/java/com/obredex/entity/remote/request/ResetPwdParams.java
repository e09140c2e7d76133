/*
 * Holds phone, password and code strings exactly as passed to the constructor.
 */
package com.obredex.entity.remote.request;

public class ResetPwdParams {

    private String user_phone;
    private String user_password;
    private String code;

    public ResetPwdParams(String user_phone, String user_password, String code) {
        this.user_phone = user_phone;
        this.user_password = user_password;
        this.code = code;
    }
}
