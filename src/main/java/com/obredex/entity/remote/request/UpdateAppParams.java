/*
 * Holds two ints, type and code, set only by the constructor.
 */
package com.obredex.entity.remote.request;

public class UpdateAppParams {

    private int type;
    private int code;

    public UpdateAppParams(int type, int code) {
        this.type = type;
        this.code = code;
    }
}
