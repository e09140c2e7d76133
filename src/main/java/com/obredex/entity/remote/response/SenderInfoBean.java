/*
 * Carries the sender address shown when booking a courier, plus the previous booking. The address
 * fields have setters and can be changed in place, while last_express_order_id and prev_express
 * have only getters.
 */
package com.obredex.entity.remote.response;

/**
 * Sender address for booking a courier; prev_express is the last booking, or null.
 */
public class SenderInfoBean {

    /**
     * Stays 0 when the data has none, since it is a primitive int.
     */
    private int address_id;
    private String address_name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Read-only, like prev_express; defaults to 0 when missing.
     */
    private int last_express_order_id;
    /**
     * Callers must check for null before reading the previous courier's name, type or time.
     */
    private PrevExpressBean prev_express;

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getLast_express_order_id() {
        return last_express_order_id;
    }

    public PrevExpressBean getPrev_express() {
        return prev_express;
    }

    /**
     * The last booking: courier name, type ("jd" ...) and pick-up time "yyyy-MM-dd HH:mm:ss".
     */
    public static class PrevExpressBean {
        /**
         * All three stay null when the previous booking leaves them out; time is a string and
         * needs parsing before it can be compared.
         */
        private String name;
        private String type;
        private String time;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }
}
