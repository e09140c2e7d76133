package com.obredex.entity.remote.response;

/**
 * The answer of the new-user coupon request; no caller reads its fields.
 */
public class NewCoupEntity {

}
