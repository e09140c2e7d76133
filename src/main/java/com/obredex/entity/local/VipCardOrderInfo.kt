/*
 * Holds one card order's fields, mostly as strings, and derives a display label from the status
 * code. The group id decides the label for status "3".
 */
package com.obredex.entity.local

import android.text.TextUtils

//我的订单
data class VipCardOrderInfo(
    var id: String,
    var card_id: String,
    var card_no: String,
    var status: String,
    var order_sn: String,
    var pay_amount: String,
    var total_amount: String,
    var give_phone: String,
    var deposit: String,
    var create_time: String,
    var card_name: String,
    var is_refund_card: String, //是否退卡
    var group_id: String?, //拼团id，为空时不是拼团
    var score: Int, //积分抵扣
    var score_amount: String, //积分抵扣
    var message: String?,
    var promo_amount: String?,
    var grow_id: String?,
    var is_had_insure: Int,
    var insure_amount: String? = "0",  //保卡费用
    var real_deposit: String? = "0",   //真实支付的押金
    var origin_id: String? = "0",  //原卡id
    var deliver_money: String? = "0",  //配送费
    var deliver_type: String? = "",  //配送类型
    var deliver_name: String? = "",  //配送方式
    var pay_time: String? = "0"  //支付时间


) {
    /**
     * Recomputed on each read, so changing status or group_id changes the label; any unlisted
     * code, such as "6", gives an empty string.
     */
    val statusName: String get() {
        // Codes "1" and "2" share one label, and so do "5" and "-2".
        return when (status) {
            "0" -> {
                "待付款"
            }
            "1" -> {
                "已支付"
            }
            "2" -> {
                "已支付"
            }
            "3" -> {
                // TextUtils.isEmpty is true for null or "", so status "3" with group_id null gives
                // 已完成, while "3" with a group id gives 拼团中.
                if (TextUtils.isEmpty(group_id)) "已完成" else "拼团中"
            }
            "4" -> {
                "退款中"
            }
            "5" -> {
                "退款完成"
            }
            "-2" -> {
                "退款完成"
            }
            "-1" -> {
                "已取消"
            }
            "7" -> {
                "升级中"
            }
            "8" -> {
                "已升级"
            }
            else -> ""
        }
    }

}
