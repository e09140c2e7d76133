/*
 * Pairs an order list with finished and unfinished counts and unit totals, all strings defaulting
 * to "0".
 */
package com.obredex.entity.local

data class AllOrderMode(
    var order_list: MutableList<OrderDetail>,
    var unfinished_num: String = "0",
    var finished_num: String = "0",
    var finished_use_unit: String = "0",
    var unfinished_use_unit: String = "0"
)
