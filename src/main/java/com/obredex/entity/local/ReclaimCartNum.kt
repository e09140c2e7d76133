/*
 * Wraps the reclaim cart's total item count, kept as a string.
 */
package com.obredex.entity.local

data class ReclaimCartNum(
    var reclaim_cart_allnum: String
)
