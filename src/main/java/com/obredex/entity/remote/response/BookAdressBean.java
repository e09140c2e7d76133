/*
 * Holds one address record as seven String fields, each with a getter and setter that read or
 * assign it directly, with no trimming, validation or formatting.
 */
package com.obredex.entity.remote.response;

public class BookAdressBean {
    private String address;
    /**
     * The id is text, so ids compare by equals on the string: "07" and "7" are different values
     * here.
     */
    private String address_id;
    private String address_name;
    private String city;
    private String district;
    /**
     * Kept as a String, so leading zeros and a + prefix survive. No format check is made.
     */
    private String mobile;
    private String province;

    public String getAddress() {
        return address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
