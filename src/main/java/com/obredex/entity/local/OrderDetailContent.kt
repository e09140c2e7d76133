/*
 * Holds one order line item and builds its display price, joining a formatted price with the
 * score.
 */
package com.obredex.entity.local

import com.obredex.util.toNumberString

data class OrderDetailContent(
        var id: String,
        var lease_order_id: String,
        var lease_product_id: String,
        var lease_product_sku_id: String,
        var rent_price: String,
        var deposit:String,
        var sku1_title: String,
        var sku2_title: String,
        var num: String,
        var score: String = "0",
        var status: String,
        var lease_product_title: String,
        var lease_brand_title: String,
        var img: String,
        var product_title: String,
        var price: String?,
        var product_id:String?
) {
        /**
         * Needs a non-null numeric price, and outside mall mode an Int score, or it throws.
         */
        fun getPriceShow(type: String): String {
                val sb = StringBuilder()
                // Mall orders show the price alone and never parse score.
                if (type == "mall") {
                        return sb.append("¥" + price!!.toNumberString()).toString()
                }
                // Example: price 0, score 20 yields 鸟蛋：20; price 9.9, score 20 yields the price,
                // then + 鸟蛋：20.
                if (price!!.toDouble() != 0.0) sb.append("¥" + price!!.toNumberString())
                if (score.toInt() != 0) {
                        // 已有价格时用 " + " 连接鸟蛋数
                        if (sb.isEmpty()) sb.append("鸟蛋：$score") else sb.append(" + 鸟蛋：$score")
                }
                // 价格和鸟蛋都为 0 时仍显示价格
                if (sb.isEmpty()) sb.append("¥" + price!!.toNumberString())
                return sb.toString()
        }
}
