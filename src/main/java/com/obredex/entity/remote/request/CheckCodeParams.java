/*
 * Bundles the user_phone, code and type strings, all set once by the constructor with no
 * accessors.
 */
package com.obredex.entity.remote.request;

public class CheckCodeParams {

    private String user_phone;
    private String code;
    private String type;

    public CheckCodeParams(String user_phone, String code, String type) {
        this.user_phone = user_phone;
        this.code = code;
        this.type = type;
    }
}
