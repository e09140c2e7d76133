/*
 * A plain holder for seven values, six String fields and one int, each with a getter and setter
 * that read or assign it directly.
 */
package com.obredex.entity.remote.response;

public class ReceiverInfo {

    /**
     * revent_city : 深圳市
     * revent_province : 广东省
     * revent_region : 宝安区
     * revert_id : 6958
     */

    private String revent_city;
    /**
     * The sample above lists only four of the seven fields; the other three use the same accessor
     * pattern and stay null until set.
     */
    private String revent_detailed_address;
    private String revent_province;
    private String revent_receiver_name;
    private String revent_region;
    /**
     * revent_tel is a String, so any leading zeros or separators in it are kept exactly as given.
     */
    private String revent_tel;
    /**
     * revert_id is an int, so it reads 0 when never set, whereas the String fields read null.
     */
    private int revert_id;

    public String getRevent_city() {
        return revent_city;
    }

    public String getRevent_detailed_address() {
        return revent_detailed_address;
    }

    public String getRevent_province() {
        return revent_province;
    }

    public String getRevent_receiver_name() {
        return revent_receiver_name;
    }

    public String getRevent_region() {
        return revent_region;
    }

    public String getRevent_tel() {
        return revent_tel;
    }

    public int getRevert_id() {
        return revert_id;
    }

    public void setRevent_city(String revent_city) {
        this.revent_city = revent_city;
    }

    public void setRevent_detailed_address(String revent_detailed_address) {
        this.revent_detailed_address = revent_detailed_address;
    }

    public void setRevent_province(String revent_province) {
        this.revent_province = revent_province;
    }

    public void setRevent_receiver_name(String revent_receiver_name) {
        this.revent_receiver_name = revent_receiver_name;
    }

    public void setRevent_region(String revent_region) {
        this.revent_region = revent_region;
    }

    public void setRevent_tel(String revent_tel) {
        this.revent_tel = revent_tel;
    }

    public void setRevert_id(int revert_id) {
        this.revert_id = revert_id;
    }
}
