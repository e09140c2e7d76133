/*
 * Wraps one user id string, set only by the constructor.
 */
package com.obredex.entity.remote.request;

public class ZmSroceParams {

    private String user_id;

    public ZmSroceParams(String user_id) {
        this.user_id = user_id;
    }
}
