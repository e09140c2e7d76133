/*
 * Holds a shop product's detail: product info, bargain and assistance states, image lists, raw SKU
 * JSON and a list of SKU entries. Each SkuInfo can hold second-level SKUs in its list and carries
 * the selection flag, quantity and cart id used when buying. getPriceShow turns an entry's price
 * and score fields into display text.
 */
package com.obredex.entity.local

import com.google.gson.JsonObject
import com.obredex.entity.remote.response.BannerListBean
import com.obredex.util.DecimalUtils
import com.obredex.util.toNumberString

data class ShopProductDetail(
    var product_info: ProductInfo,
    var last_bargain: LastBargain?,
    var last_assistance: LastAssistance?,
    var product_img_main: List<BannerListBean>,
    var product_img_detail: List<BannerListBean>,
    var sku1_list: JsonObject,
    var sku_arr: JsonObject,
    var user_limit_num:String,
    var skuInfo: List<SkuInfo>
) {
    data class ProductInfo(
        var id: String,
        var title: String,
        var brand_id: String,
        var attr1_title: String,
        var attr2_title: String,
        var stock: String,
        var sales: String,
        var type: String,
        var limit_num:String,
        var quality: String,
        var freight: String,
        var status: String,
        var book_id: String,
    )

    data class LastBargain(
        var user_bargain_id: Int,
        var bargain_id: Int,
        var bargain_status: String,
        var status_for_user: String
    )

    data class LastAssistance(
        var wechat_scene_id: Int,
        var assistance_id: Int,
        var assistance_status: String,
        var status_for_user: String
    )

    /**
     * Every field except the two titles may be null, but getPriceShow dereferences price with !!,
     * so a null price throws there.
     */
    data class SkuInfo(
        var sku1_title: String="",
        var sku2_title: String="",
        var id: String?="",
        var product_id: String?="",
        var stock: String?="",
        var original_price: String?="",
        var price: String?="",
        var score: String?="",
        var status: String?="",
        var isSelect: Boolean = false,              // 是否选中
        var list: List<SkuInfo> = emptyList(),       // 二级数据列表
        var num: String = "1",                      // 加入购物车或购买的商品数量
        var product_cart_id: String = "0",              // 在购物车中的id
    ) {
        /**
         * 获取选中后应展示的价格文本
         * @param type 价格类型，如 mall
         * @return 价格显示字段
         */
        fun getPriceShow(type: String): String {
            val builder = StringBuilder()
            // For "mall" the text is only the yuan price. Any other type builds the text from
            // price, score and a discount.
            return when (type) {
                "mall" -> {
                    builder.append("¥" + price!!.toNumberString()).toString()
                }
                else -> {
                    if (price!!.toDouble() != 0.0) {
                        builder.append("¥" + price!!.toNumberString())
                    }
                    // score is parsed with toInt, so a non-integer string throws
                    // NumberFormatException, while a null score counts as 0.
                    if ((score?.toInt() ?: 0) != 0) {
                        builder.append(if (builder.isEmpty()) score + "  鸟蛋" else " + " + score + "  鸟蛋")
                    }
                    if ((score?.toInt() ?: 0) > 0) {
                        // The discount suffix appears only for score-only items with a nonzero
                        // original price. For example, price "0", score "50" and original_price
                        // "10" give the score text followed by the bracketed 折 value.
                        if (price!!.toDouble() == 0.0 && original_price!!.toDouble() != 0.0) {
                            val price1 =
                                DecimalUtils.divideStringsToTwoDecimals(
                                    score!!, "10"
                                )
                            val price2 =
                                DecimalUtils.divideStringsToTwoDecimals(
                                    price1, original_price!!
                                )

                            builder.append(
                                "(" +
                                        price2 +
                                        "折)"
                            )
                        }
                    }
                    // When price is zero and score is zero or null, nothing was appended, so the
                    // zero price is shown instead of an empty string.
                    if (builder.isEmpty()) {
                        builder.append("¥" + price!!.toNumberString())
                    }
                    builder.toString()
                }
            }
        }
    }
}
