/*
 * The constructor fixes type, user and token. id is optional and stays null unless setId is called
 * for a single address.
 */
package com.obredex.entity.remote.request;

/**
 * Body of the address request: type (1 for the default address), the user, and an address id when
 * one address is asked for.
 */
public class AddressInfoParams {

    private String type;
    private String userId;
    private String token;
    private String id;

    public AddressInfoParams(String type, String userId, String token) {
        this.type = type;
        this.userId = userId;
        this.token = token;
    }

    public void setId(String id) {
        this.id = id;
    }
}
