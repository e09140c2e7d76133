/*
 * Holds a single AddressBean, not a collection, in a field named addressList, with one getter and
 * one setter.
 */
package com.obredex.entity.remote.response;

public class AddressInfoEntity {

    private AddressBean addressList;

    public AddressBean getAddressList() {
        return addressList;
    }

    public void setAddressList(AddressBean addressList) {
        this.addressList = addressList;
    }
}
