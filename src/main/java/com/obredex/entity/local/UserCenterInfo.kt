/*
 * Holds user center counts that all default to zero; score is kept as a string defaulting to "0".
 */
package com.obredex.entity.local

data class UserCenterInfo(
    var messageCount: Int = 0,
    var vip_tag: Int = 0,
    var invalid_vip_tag: Int = 0,
    var couponCount: Int = 0,
    var fans_num: Int = 0,
    var score: String = "0",
    var follow_num: Int = 0
)
