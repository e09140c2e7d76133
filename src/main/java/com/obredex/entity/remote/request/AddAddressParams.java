/*
 * Request body built field by field through setters only, with no getters. EditAddressParams
 * extends it to add an id, so an edit body carries all these fields too.
 */
package com.obredex.entity.remote.request;

/**
 * Body of adding an address; is_set_default 1 makes it the default address.
 */
public class AddAddressParams {

    private String userId;
    private String token;
    private String address_name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * An int flag: left unset it is 0, so a body that never calls setIs_set_default asks for a
     * non-default address.
     */
    private int is_set_default;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIs_set_default(int is_set_default) {
        this.is_set_default = is_set_default;
    }
}
