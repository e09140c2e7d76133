/*
 * Holds four required strings; num is kept as a string, not a number.
 */
package com.obredex.entity.local

data class MallBean(
    var product_id: String,
    var sku_id: String,
    var product_cart_id: String,
    var num: String
)
