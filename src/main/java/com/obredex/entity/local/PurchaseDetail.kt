/*
 * Holds purchase record fields as strings, so amounts and times must be parsed before any
 * arithmetic.
 */
package com.obredex.entity.local

data class PurchaseDetail(
    var id: String,
    var order_sn: String,
    var package_order_block_id: String,
    var status: String,
    var amount: String,
    var pay_amount: String,
    var pay_time: String,
    var trade_no: String,
    var create_time: String
)
