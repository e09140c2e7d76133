/*
 * Carries a token and user id with a value string and a code string, all set only by the
 * constructor and never exposed through accessors.
 */
package com.obredex.entity.remote.request;

public class UpdatePhoneParams {

    private String token;
    private String user_id;

    private String value;
    private String code;



    public UpdatePhoneParams(String token, String user_id, String value, String code) {
        this.token = token;
        this.user_id = user_id;
        this.value = value;
        this.code = code;
    }
}
