/*
 * Mutable holder whose fields all have defaults, so it can be built with no arguments.
 */
package com.obredex.entity.local

data class JumpData(
    var id: String = "",
    var tab: String = "",
    var merchantId: Int = 90,
    var type: String = "",
    var group_type: String = "",
    var keyword: String = "",
    var status: String = ""
)
