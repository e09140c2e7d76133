/*
 * Pairs one card order with a coupon that may be null.
 */
package com.obredex.entity.local

import com.obredex.entity.remote.response.CouponInfo

data class VipCardOrderWrap(
    var card_info: VipCardOrderInfo,
    var coupon_info: CouponInfo?
)
