/*
 * Carries a token, a user id, a value string and a password with its repeat, all set only by the
 * constructor.
 */
package com.obredex.entity.remote.request;

public class UpdatePwdParams {

    /**
     * user_password
     * repeat_user_password
     * user_id
     * value
     * token
     */
    private String token;
    private String user_id;
    private String value;
    private String user_password;
    /**
     * Nothing here compares user_password with repeat_user_password; both are stored exactly as
     * passed.
     */
    private String repeat_user_password;


    public UpdatePwdParams(String token, String user_id, String value, String user_password, String repeat_user_password) {
        this.token = token;
        this.user_id = user_id;
        this.value = value;
        this.user_password = user_password;
        this.repeat_user_password = repeat_user_password;
    }
}
