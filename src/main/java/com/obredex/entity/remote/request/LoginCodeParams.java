/*
 * Holds phone, code, type, channel and client id strings as passed to the constructor; nothing is
 * trimmed, validated or exposed through accessors.
 */
package com.obredex.entity.remote.request;

public class LoginCodeParams {

    private String user_phone;
    private String code;
    private String type;
    private String channel;
    private String client_id;

    public LoginCodeParams(String user_phone, String code, String type, String channel, String client_id) {
        this.user_phone = user_phone;
        this.code = code;
        this.type = type;
        this.channel = channel;
        this.client_id = client_id;
    }
}
