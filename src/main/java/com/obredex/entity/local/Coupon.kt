/*
 * Describes one coupon and whether it is selected; every field has a default, empty strings and
 * false, so it can be built without arguments.
 */
package com.obredex.entity.local

data class Coupon(
    var coupon_name: String = "",//优惠券名称
    var amount: String = "",//优惠券额度
    var type: String = "",//优惠券类型
    var use_range: String = "",//使用范围
    var use_minimal_amount: String = "",//多少元使用
    var store_id: String = "",//优惠券限制门店
    var coupon_no: String = "",//优惠券编号
    var range_type: String = "",
    var use_start_time: String = "",
    var use_end_time: String = "",
    var coupon_id: String = "",//优惠券ID
    var rule_msg: String = "",//规则描述
    var isSelect: Boolean = false
)
