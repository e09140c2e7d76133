/*
 * Describes one merchant entry: an id and nickname, an int distance with a separate text form,
 * latitude and longitude as doubles, and four revent_ address strings. Apart from the accessors,
 * its only behaviour is equals, which treats two entries as the same when their merchant_id
 * matches. As a result, list lookups such as contains, indexOf or remove match by id alone.
 */
package com.obredex.entity.remote.response;

/**
 * 城市商家列表
 */
public class MerchantListBean {
    private int distance;
    /**
     * distance_text is stored independently of distance, so setting one does not update the other.
     */
    private String distance_text;
    private double latitude;
    private double longitude;
    private int merchant_id;
    private String merchant_nickname;
    private String revent_city;
    private String revent_detailed_address;
    private String revent_province;
    private String revent_region;

    public int getDistance() {
        return distance;
    }

    public String getDistance_text() {
        return distance_text;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_nickname() {
        return merchant_nickname;
    }

    public String getRevent_city() {
        return revent_city;
    }

    public String getRevent_detailed_address() {
        return revent_detailed_address;
    }

    public String getRevent_province() {
        return revent_province;
    }

    public String getRevent_region() {
        return revent_region;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistance_text(String distance_text) {
        this.distance_text = distance_text;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMerchant_nickname(String merchant_nickname) {
        this.merchant_nickname = merchant_nickname;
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

    public void setRevent_region(String revent_region) {
        this.revent_region = revent_region;
    }

    /**
     * Two entries with merchant_id 7, one with distance 100 and one with distance 500, compare
     * equal here because every other field is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Because this compares getClass rather than using instanceof, a subclass instance is
        // never equal to a plain MerchantListBean, even when the ids match.
        if (o == null || getClass() != o.getClass())
            return false;

        return ((MerchantListBean) o).getMerchant_id() == merchant_id;
    }
}
