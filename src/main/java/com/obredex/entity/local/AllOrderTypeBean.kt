/*
 * One order-type entry pairing a type code with a name and a selection flag.
 */
package com.obredex.entity.local

data class AllOrderTypeBean(
    var order_type: String, var name: String, var isSelect: Boolean
)
