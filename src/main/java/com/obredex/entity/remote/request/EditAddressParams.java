/*
 * Inherits the fields and setters of AddAddressParams and adds only the target address id.
 */
package com.obredex.entity.remote.request;

/**
 * Body of editing the address with this id; is_set_default 1 makes it the default address.
 */
public class EditAddressParams extends AddAddressParams {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
