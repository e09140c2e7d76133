/*
 * Declares seven private string fields and no accessors, so nothing here reads or writes them.
 */
package com.obredex.entity.remote.response;

public class AddressExpressEntity {

    private String address;
    private String address_id;
    private String address_name;
    private String city;
    private String district;
    private String mobile;
    private String province;
}
