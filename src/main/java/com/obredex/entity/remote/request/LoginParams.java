/*
 * Has the same shape as the code login holder but takes a password in place of the code and type,
 * all set once by the constructor.
 */
package com.obredex.entity.remote.request;

public class LoginParams {

    private String user_phone;
    private String user_password;
    private String channel;
    private String client_id;

    public LoginParams(String user_phone, String user_password, String channel, String client_id) {
        this.user_phone = user_phone;
        this.user_password = user_password;
        this.channel = channel;
        this.client_id = client_id;
    }
}
