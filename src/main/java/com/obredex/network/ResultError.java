package com.obredex.network;

/**
 * 网络返回错误异常
 */
public class ResultError extends RuntimeException {
    /**
     * Holds the same text passed to the superclass, so getMsg and getMessage return the same
     * value.
     */
    private String msg;
    private int code;

    /**
     * 构造方法
     *
     * @param code 错误编码
     * @param msg  错误描述
     */
    public ResultError(String msg, int code) {
        // Arguments arrive message first, then code.
        super(msg);
        this.msg = msg;
        this.code = code;
    }

    /**
     * 获取错误编码
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取错误描述
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Same text as getMsg, for callers that read the message under this name.
     */
    public String getErrorMsg() {
        return msg;
    }
}
