/*
 * Carries a user id, a token and one coupon number, all set once by the constructor.
 */
package com.obredex.entity.remote.request;

public class ReceivePlatCouParams {

    private String userId;
    private String token;
    private String couponNo;

    public ReceivePlatCouParams(String userId, String token, String couponNo) {
        this.userId = userId;
        this.token = token;
        this.couponNo = couponNo;
    }
}
