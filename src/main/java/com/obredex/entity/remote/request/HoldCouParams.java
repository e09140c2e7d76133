/*
 * Carries user, token, store and coupon identifiers, all strings, assigned once in the constructor
 * and not exposed by any method.
 */
package com.obredex.entity.remote.request;

public class HoldCouParams {

    private String userId;
    private String token;
    private String storeId;
    private String couponNo;

    public HoldCouParams(String userId, String token, String storeId, String couponNo) {
        this.userId = userId;
        this.token = token;
        this.storeId = storeId;
        this.couponNo = couponNo;
    }
}
