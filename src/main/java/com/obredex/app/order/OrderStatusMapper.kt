/*
 * Turns order data into display values. It picks a label drawable from a book detail's flags in a
 * fixed priority order, and turns an order type and status code into display text. Both functions
 * return a neutral value (0 or an empty string) when nothing matches.
 */
package com.obredex.app.order

import com.obredex.R
import com.obredex.entity.local.BookDetail

object OrderStatusMapper {

    /**
     * Checks are ordered, and the first match wins. A purchase with a positive lose_money beats a
     * plain purchase, which beats loss, damage, the claim status, the abnormal reason and finally
     * spoil. A null detail or no match returns 0.
     */
    fun getStatusIcon(detail: BookDetail?): Int {
        if (detail == null) return 0
        //整本买断的订单状态
        if (detail.is_purchased == "1") {
            val loseMoney = detail.lose_money
            if (!loseMoney.isNullOrEmpty() && detail.lose_money!!.toDouble() > 0) {
                return R.mipmap.lable_yp
            }
        }
        if (detail.is_purchased == "1") {
            return R.mipmap.lable_yg
        }

        if (detail.is_lose == 1) {
            return R.mipmap.lable_ds
        }

        if (detail.is_damage == 1) {
            return R.mipmap.lable_bs
        }

        if (!detail.status.isNullOrEmpty() && ("claim" == detail.status || "claimed" == detail.status)) {
            return R.mipmap.lable_sp
        }
        if ("user_damage" == detail.abnormal) {
            return R.mipmap.lable_yhsh
        } else if ("user_lose" == detail.abnormal) {
            return R.mipmap.lable_yhys
        } else if ("express_damage" == detail.abnormal) {
            return R.mipmap.lable_wlys_sh
        } else if ("express_lose" == detail.abnormal) {
            return R.mipmap.lable_wlys
        } else if ("feedback_damage" == detail.abnormal) {
            return R.mipmap.lable_bssh
        } else if ("feedback_lose" == detail.abnormal) {
            return R.mipmap.lable_bsys
        } else {
            // Spoil is checked only when abnormal matches none of the six listed reasons.
            if (detail.is_spoil == 1) {
                return R.mipmap.lable_ybs
            }
        }

        return 0

    }

    /**
     * The status code meanings depend on the order type, so the same code gives different text for
     * different types.
     */
    fun getStatusText(orderType: String, status: String, claimStatus: String?): String {
        val result = when(orderType){
            //租书订单
            "book_order" ->{
                // Status "7" alone also depends on claimStatus: "claim" gives the pending text,
                // and anything else, including null, gives the awaiting-review text.
                when(status){
                "3" -> "待收货"
                "10" -> "已取消"
                "2" -> "待发货"
                        "1" -> "待付款"
                        "8" -> "已完成"
                "4" -> "待归还"
                        "7" -> if ("claim" == claimStatus) "待处理" else "待评价"
                        "9" -> "已取消"
                "5" -> "待结算"
                        "12" -> "退款完成"
                        "11" -> "退款中"
                "-1" -> "已删除"
                        else -> ""
                }
            }
            "product_order" -> ""
            "package_order" -> ""
            "card_order" ->{
                // Codes "1", "2" and "3" share the paid text, and "-2" and "5" both show refund
                // complete.
                when(status){
                    "-1" ->"已取消"
                    "0" -> "待付款"
                    "1", "2", "3" -> "已支付"
                    "4" -> "退款中"
                    "-2" -> "退款完成"
                    "5" -> "退款完成"
                    else -> ""
                }
            }
            "lease_order" -> {
                // Lease orders use word codes instead of numbers, and an unknown word gives an
                // empty string.
                when(status){
                    "pay" -> "已支付 待发货"
                    "return" -> "归还中"
                    "delivery" -> "已发货 待收货"
                    "wait" -> "待付款"
                    "refund" -> "退款完成"
                    "cancel" -> "已取消"
                    "expire" -> "过期 同已取消"
                    "settlement" -> "已结算"
                    "confirm" -> "待归还"
                    else -> ""
                }
            }
            else ->{
                // An unknown order type is returned unchanged as the text.
                orderType
            }
        }
        return result
    }
}
