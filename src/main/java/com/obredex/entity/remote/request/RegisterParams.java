/*
 * Holds phone, password, code, channel and client id strings exactly as passed, with no checks or
 * conversion in this class.
 */
package com.obredex.entity.remote.request;

public class RegisterParams {

    private String user_phone;
    private String user_password;
    private String code;
    private String channel;
    private String client_id;

    public RegisterParams(String user_phone, String user_password, String code, String channel, String client_id) {
        this.user_phone = user_phone;
        this.user_password = user_password;
        this.code = code;
        this.channel = channel;
        this.client_id = client_id;
    }
}
