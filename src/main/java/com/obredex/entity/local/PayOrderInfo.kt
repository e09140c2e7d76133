/*
 * Holds an order's order_sn, order_id and pay_amount, all kept as strings.
 */
package com.obredex.entity.local

data class PayOrderInfo(var order_sn:String,var order_id:String,var pay_amount:String)
