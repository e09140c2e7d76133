/*
 * Pairs optional card order data with coupon information held as a string.
 */
package com.obredex.entity.local

data class CardOrderInfo(var card_info: CardOrderBean?,
                         var coupon_info: String)
