/*
 * Adds a payload of type T to code and msg; data stays null when no payload is set.
 */
package com.obredex.entity.remote;

/**
 * The response envelope with its payload: data is the request's result when code is 200.
 */
public class HttpResult<T> extends BaseResponse {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
