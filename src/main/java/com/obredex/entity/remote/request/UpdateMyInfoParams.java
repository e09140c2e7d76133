/*
 * Carries a token and user id with one key string and one value string, so each instance holds
 * exactly one key and one value.
 */
package com.obredex.entity.remote.request;

public class UpdateMyInfoParams {

    private String token;
    private String user_id;
    private String key;
    private String value;


    public UpdateMyInfoParams(String token, String user_id, String key, String value) {
        this.token = token;
        this.user_id = user_id;
        this.key = key;
        this.value = value;
    }
}
