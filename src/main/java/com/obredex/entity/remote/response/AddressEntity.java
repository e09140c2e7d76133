/*
 * Wraps an AddressListEntity together with a hasNext flag. Neither value is checked or derived
 * here, so a null addressList is passed back unchanged.
 */
package com.obredex.entity.remote.response;

public class AddressEntity {

    private AddressListEntity addressList;
    private boolean hasNext;

    public AddressListEntity getAddressList() {
        return addressList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setAddressList(AddressListEntity addressList) {
        this.addressList = addressList;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
