/*
 * Base class of HttpResult; holds code and msg with getters and setters. An unset code reads 0,
 * which is not 200.
 */
package com.obredex.entity.remote;

/**
 * The server's response envelope: code 200 means success, msg explains a failure.
 */
public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
