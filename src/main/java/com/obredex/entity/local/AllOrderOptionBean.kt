/*
 * Order filter options: type defaults to "all"; money and time bounds start empty.
 */
package com.obredex.entity.local

data class AllOrderOptionBean(
    var order_type: String = "all",
    var money_min: String = "",
    var money_max: String = "",
    var from_time: String = "",
    var to_time: String = ""
)
