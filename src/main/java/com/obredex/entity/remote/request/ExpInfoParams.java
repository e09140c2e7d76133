/*
 * Holds four strings set once by the constructor; with no getters or setters, the class never
 * changes or exposes them.
 */
package com.obredex.entity.remote.request;

public class ExpInfoParams {

    private String userId;
    private String token;
    private String com;
    private String nu;

    public ExpInfoParams(String userId, String token, String com, String nu) {
        this.userId = userId;
        this.token = token;
        this.com = com;
        this.nu = nu;
    }
}
