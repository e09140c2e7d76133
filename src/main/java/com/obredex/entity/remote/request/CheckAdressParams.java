/*
 * Bundles user_id, token and address_id, all set once in the constructor with no getters or
 * setters.
 */
package com.obredex.entity.remote.request;

public class CheckAdressParams {

    private String user_id;
    private String token;
    private String address_id;

    public CheckAdressParams(String user_id, String token, String address_id) {
        this.user_id = user_id;
        this.token = token;
        this.address_id = address_id;
    }
}
